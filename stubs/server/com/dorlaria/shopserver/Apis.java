/*
 * Part of the shop-server stand-in: registers every endpoint group.
 */
package com.dorlaria.shopserver;

class Apis {
    static void register(ShopServer s) {
        AccountApi.register(s);
        ShopApi.register(s);
        OrderApi.register(s);
        MerchantApi.register(s);
        BenefitsApi.register(s);
    }
}
