/*
 * Plain holder for one product's title, price, image URL and link URL. Every value, including the
 * price, is kept as a string and stored unchanged, with no checks.
 */
package com.zalrira.menu.model;

public class Product {
    private String sTitle;
    private String sPrice;
    private String sImageUrl;
    private String sUrl;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String title) {
        this.sTitle = title;
    }

    public String getsPrice() {
        return sPrice;
    }

    public void setsPrice(String price) {
        this.sPrice = price;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String imageUrl) {
        this.sImageUrl = imageUrl;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String url) {
        this.sUrl = url;
    }
}
