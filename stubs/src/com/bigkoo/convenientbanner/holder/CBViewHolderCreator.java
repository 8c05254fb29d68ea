// Stand-in for ConvenientBanner 2.x's CBViewHolderCreator (com.bigkoo.convenientbanner.holder), which
// Maven Central does not serve. createHolder must return a Holder; the type is left open because the
// app implements it raw (returning Object or its own holder class).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
