package com.jalnoren.plugins.pao;

public class HuaweiPayPao {
    public static void pay(String productId, String price, String orderId, String afterUpdate, String productName, int payAmount) {
        // GAP
    }
}
