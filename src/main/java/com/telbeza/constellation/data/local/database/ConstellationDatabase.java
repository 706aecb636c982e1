package com.telbeza.constellation.data.local.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telbeza.constellation.ConstellationApplication;
import com.telbeza.constellation.data.local.dao.CustomerDao;
import com.telbeza.constellation.data.local.dao.NotesDao;
import com.telbeza.constellation.data.local.dao.PurchaseDao;
import com.telbeza.constellation.data.local.dao.QuizDao;
import com.telbeza.constellation.data.local.dao.TopicDao;

/**
 * The app's Room database with the tables Customer, Title, Topic, Note, Question, Quiz and
 * Purchase. Room builds ConstellationDatabase_Impl, which creates the tables and the DAOs.
 */
public abstract class ConstellationDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "constellation.db";

    private static volatile ConstellationDatabase instance;

    public abstract CustomerDao customerDao();

    public abstract TopicDao topicDao();

    public abstract NotesDao notesDao();

    public abstract QuizDao quizDao();

    public abstract PurchaseDao purchaseDao();

    /**
     * The one app-wide instance, built on the application context at first use. Like every Room
     * database it refuses queries on the main thread.
     */
    public static ConstellationDatabase getInstance() {
        if (instance == null) {
            synchronized (ConstellationDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(ConstellationApplication.getAppContext(),
                            ConstellationDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
