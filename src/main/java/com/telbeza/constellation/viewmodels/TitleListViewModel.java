/*
 * Keeps the Title list for screens in a lifecycle ViewModel and offers lookups by product key,
 * in-app product ID, name and numeric ID, plus a purchase-filtered copy and in-place replacement.
 * Every lookup is a linear scan that returns the first match or null.
 */
package com.telbeza.constellation.viewmodels;

import androidx.lifecycle.ViewModel;

import com.telbeza.constellation.repository.models.Title;

import java.util.ArrayList;

public class TitleListViewModel extends ViewModel {
    private ArrayList<Title> titleList = new ArrayList<>();

    public ArrayList<Title> getTitleList() {
        return titleList;
    }
    
    /**
     * Builds a new list without titles flagged as buzz or external link, leaving the stored list
     * unchanged.
     */
    public ArrayList<Title> getTitleListForPurchase(){
    	ArrayList<Title> titles = new ArrayList<Title>();
    	for (Title title: this.titleList) {
			if (!title.isBuzzOrExternalLink()){
				titles.add(title);
			}
		}
    	return titles;
    }

    public void setTitleList(ArrayList<Title> titleList) {
        this.titleList = titleList;
    }

    /**
     * Trims the key first, so " abc " finds "abc"; a null key skips trimming.
     */
    public Title getTitle(String productKey){
        if (productKey != null){
            productKey = productKey.trim();
        }
        for (Title title: this.titleList) {
            if (title.getProductKey().equals(productKey)){
                return title;
            }
        }
        return null;
    }

    /**
     * Replaces every entry with the same product key as t; if none matches, t is not added.
     */
    public void setTitle(Title t){
        for (int i = 0; i < this.titleList.size(); i++) {
            if (this.titleList.get(i).getProductKey().equals(t.getProductKey()))
                this.titleList.set(i,t);
        }
    }

    public Title getTitleByProductId(String productId){
        for (Title title: this.titleList) {
            // Any exception from reading or comparing a title's ID is printed and the scan moves
            // on to the next title.
            try {
                if (title.getCurrentEditionInAppProductID().equals(productId)){
                    return title;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Title getTitleFromName(String titleName){
        for (Title title: this.titleList) {
            if (title.getTitleName().equals(titleName)){
                return title;
            }
        }
        return null;
    }
    
    public Title getTitleFromId(int titleId){
        for (Title title: this.titleList) {
            if (title.getTitleId() == titleId){
                return title;
            }
        }
        return null;
    }
}
