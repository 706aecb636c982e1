package com.telbeza.constellation.repository.models;

/**
 * One purchasable bundle, found by its product ID.
 */
public class Bundles {
    private String ProductID;

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }
}
