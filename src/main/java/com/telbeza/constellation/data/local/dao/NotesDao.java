/*
 * Room DAO for DBNote rows, reached by entity, by id, by question id or by topic name;
 * ConstellationDatabase_Impl creates NotesDao_Impl once and serves it from notesDao().
 */
package com.telbeza.constellation.data.local.dao;

import androidx.room.Dao;

import com.telbeza.constellation.data.local.entities.DBNote;

import java.util.List;

@Dao
public interface NotesDao {
    void insertAll(DBNote... notes);

    void insert(DBNote note);

    void delete(DBNote note);

    void updateNotes(DBNote notes);

    int delete(int id);

    int deleteQuestionNotes(int questionId);

    List<DBNote> getAll();

    List<DBNote> getQuestionNote(int questionId);

    int getAudioNotesEntryRow(String mTopicName);

    int getTopicNotesEntry(String mTopicName);

    int getQuestionNotesEntry(int questionId, int notesFrom);
}
