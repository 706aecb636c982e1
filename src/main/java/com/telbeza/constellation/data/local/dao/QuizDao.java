/*
 * Room DAO for DBQuiz rows, created once as QuizDao_Impl by ConstellationDatabase_Impl; getQuiz
 * with one int returns a list, and with two ints a single quiz.
 */
package com.telbeza.constellation.data.local.dao;

import androidx.room.Dao;

import com.telbeza.constellation.data.local.entities.DBQuiz;

import java.util.List;

@Dao
public interface QuizDao {
    void insertAll(DBQuiz... quizzes);

    long insert(DBQuiz quiz);

    void delete(DBQuiz quiz);

    int update(DBQuiz... quizzes);

    void deleteAll();

    List<DBQuiz> getAll();

    List<DBQuiz> getQuiz(int titleId);

    DBQuiz getQuiz(int quizId, int titleId);
}
