// Stand-in for ConvenientBanner 2.x's OnItemClickListener (com.bigkoo.convenientbanner.listener),
// which Maven Central does not serve.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
