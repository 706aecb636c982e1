package com.telbeza.constellation.data.local.entities;

/**
 * One customer row. The id is not a constructor argument: it stays 0 until the row is stored or
 * read back, and an id of 0 makes the insert pick a fresh key.
 */
public class DBCustomer {

    public int id;

    public String name;

    public String email;

    public DBCustomer(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
