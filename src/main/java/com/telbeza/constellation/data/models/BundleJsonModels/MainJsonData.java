/*
 * Root Gson model of the bundle JSON, holding the "titles" list and the single "info" block. The
 * @Expose marks have effect only when the parsing Gson is set to exclude fields without that
 * annotation.
 */
package com.telbeza.constellation.data.models.BundleJsonModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainJsonData {

    @SerializedName("titles")
    @Expose
    private ArrayList<MainJsonTitle> mainJsonTitleList;

    @SerializedName("info")
    @Expose
    private Info Info;

    public Info getInfo() {
        return Info;
    }

    public void setInfo(Info info) {
        Info = info;
    }

    public ArrayList<MainJsonTitle> getMainJsonTitleList() {
        return mainJsonTitleList;
    }

    public void setMainJsonTitleList(ArrayList<MainJsonTitle> mainJsonTitleList) {
        this.mainJsonTitleList = mainJsonTitleList;
    }
}
