/*
 * Room DAO for DBPurchase rows; ConstellationDatabase_Impl creates PurchaseDao_Impl once and
 * serves it from purchaseDao().
 */
package com.telbeza.constellation.data.local.dao;

import androidx.room.Dao;

import com.telbeza.constellation.data.local.entities.DBPurchase;

import java.util.List;

@Dao
public interface PurchaseDao {
    void insertAll(DBPurchase... purchases);

    long insert(DBPurchase purchase);

    void delete(DBPurchase purchase);

    int update(DBPurchase... purchases);

    List<DBPurchase> getAll();

    int getPurchaseId(String inAppId);

    /**
     * The two getPurchaseId overloads differ only by parameter type: a String argument returns an
     * int, and an int argument returns a String.
     */
    String getPurchaseId(int titleId);

    DBPurchase getPurchase(int titleId);
}
