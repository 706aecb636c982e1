/*
 * Holds the list of Bundles shown on a screen in a lifecycle ViewModel and finds one by product
 * ID; the list starts empty until a caller sets it.
 */
package com.telbeza.constellation.viewmodels;

import androidx.lifecycle.ViewModel;

import com.telbeza.constellation.repository.models.Bundles;

import java.util.ArrayList;

public class BundleListViewModel extends ViewModel {
    private ArrayList<Bundles> bundleList = new ArrayList<>();

    public ArrayList<Bundles> getBundleList() {
        return bundleList;
    }

    public void setBundleList(ArrayList<Bundles> bundleList) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.bundleList = bundleList;
    }

    /**
     * Scans in order and returns the first bundle whose product ID equals the key, or null when
     * none matches.
     */
    public Bundles getBundle(String productKey){
        for (Bundles title: this.bundleList) {
            if (title.getProductID().equals(productKey)){
                return title;
            }
        }
        return null;
    }
}
