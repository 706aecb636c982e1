/*
 * Room DAO for customer rows as DBCustomer; ConstellationDatabase_Impl creates CustomerDao_Impl
 * once and hands it out from customerDao().
 */
package com.telbeza.constellation.data.local.dao;

import androidx.room.Dao;

import com.telbeza.constellation.data.local.entities.DBCustomer;

import java.util.List;

@Dao
public interface CustomerDao {
    void insertAll(DBCustomer... users);

    long insert(DBCustomer customer);

    void delete(DBCustomer user);

    int update(DBCustomer... customer);

    List<DBCustomer> getAll();

    int isCustomerExist(String mName, String mEmail);

    int getCustomerId(String mEmail);
}
