/*
 * Checks the query behaviour of each DAO against the app-wide ConstellationDatabase. It covers
 * case-insensitive customer lookup, topic bookmarking and recency order, topic queries tied to a
 * title's download state and to the topic's notes, per-question notes, quiz and purchase lookups,
 * and how key 0, updates and null dates are handled. Every DAO call is submitted to one
 * single-thread executor and the test blocks on each result, so writes and reads happen strictly
 * in the order written. After each test the instance is closed and its static field cleared, so
 * the next test opens a fresh database.
 */
package com.telbeza.constellation.data.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbeza.constellation.data.local.dao.CustomerDao;
import com.telbeza.constellation.data.local.dao.NotesDao;
import com.telbeza.constellation.data.local.dao.PurchaseDao;
import com.telbeza.constellation.data.local.dao.QuizDao;
import com.telbeza.constellation.data.local.dao.TopicDao;
import com.telbeza.constellation.data.local.entities.DBCustomer;
import com.telbeza.constellation.data.local.entities.DBNote;
import com.telbeza.constellation.data.local.entities.DBPurchase;
import com.telbeza.constellation.data.local.entities.DBQuiz;
import com.telbeza.constellation.data.local.entities.DBTopic;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the DAOs through the app's own database instance, off the main thread as the app must.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstellationDatabaseTest {
    /**
     * A single background thread makes calls run one after another in submission order; it also
     * keeps DAO work off the main thread. JUnit builds a new test object per test, so each test
     * gets its own executor.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void closeDatabase() throws Exception {
        // Closing first releases the open database before the static reference is dropped.
        ConstellationDatabase.getInstance().close();
        // Each test gets a new Application, so the app-wide instance is built again for it.
        Field instance = ConstellationDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        background.shutdown();
    }

    /**
     * get() waits for the work to finish and rethrows any failure wrapped in an
     * ExecutionException, so a failing query fails the test.
     */
    private <T> T inBackground(Callable<T> work) throws Exception {
        return background.submit(work).get();
    }

    /**
     * Id 0 lets the database assign the key, as the last test shows. The time argument becomes the
     * topic's timeStamp, which drives the recency order checked below.
     */
    private static DBTopic topic(int titleId, String name, String targetId, long time) {
        return new DBTopic(0, titleId, name, "anchor", targetId, "topic.html", false, new Date(time));
    }

    @Test
    public void customersAreFoundByNameAndEmailAndByEmail() throws Exception {
        CustomerDao dao = ConstellationDatabase.getInstance().customerDao();
        long id = inBackground(() -> {
            dao.insertAll(new DBCustomer("Ann", "ann@example.com"));
            return dao.insert(new DBCustomer("Bob", "bob@example.com"));
        });

        assertEquals((int) id, (int) inBackground(() -> dao.isCustomerExist("bob", "BOB@example.com")));
        assertEquals((int) id, (int) inBackground(() -> dao.getCustomerId("bob@example.com")));
        // A name that matches paired with another customer's e-mail gives 0, not either id.
        assertEquals(0, (int) inBackground(() -> dao.isCustomerExist("Bob", "ann@example.com")));
        assertEquals(2, inBackground(dao::getAll).size());
    }

    @Test
    public void topicsAreBookmarkedListedByRecencyAndByDownloadedTitle() throws Exception {
        ConstellationDatabase database = ConstellationDatabase.getInstance();
        TopicDao dao = database.topicDao();
        long[] ids = inBackground(() -> {
            // Title has no DAO in this test, so a row is inserted with raw SQL. Title 7 is named
            // Anatomy and has downloadStatus 1. The title-8 topic below has no Title row at all.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Title (titleId, customerId, titleName, productKey, currentEdition, downloadStatus, contentType) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{7, 1, "Anatomy", "ANAT", "1", 1, 0});
            // Timestamps are Heart 1000, Lungs 3000 and Skin 2000, so recency order differs from
            // insert order.
            return dao.insertAll(topic(7, "Heart", "t1", 1000), topic(7, "Lungs", "t2", 3000),
                    topic(8, "Skin", "t3", 2000));
        });
        inBackground(() -> {
            // The bookmark is set by target id plus topic name.
            dao.updateBookmark(true, "t1", "Heart");
            return null;
        });

        assertTrue(inBackground(() -> dao.isTopicBookmark("Heart")));
        List<DBTopic> bookmarked = inBackground(() -> dao.getBookmarkedTopic(7));
        assertEquals(1, bookmarked.size());
        assertEquals("Heart", bookmarked.get(0).topicName);
        // Bookmarking leaves the timestamp unchanged.
        assertEquals(new Date(1000), bookmarked.get(0).timeStamp);

        // Recent topics come newest first across all titles: Lungs (3000), Skin (2000), Heart
        // (1000). Skin belongs to title 8, which has no Title row.
        List<DBTopic> recent = inBackground(dao::getRecentTopics);
        assertEquals("Lungs", recent.get(0).topicName);
        assertEquals("Skin", recent.get(1).topicName);
        assertEquals("Heart", recent.get(2).topicName);

        // Looking up by title name returns only title 7's two topics, with Lungs ahead of Heart.
        List<DBTopic> ofTitle = inBackground(() -> dao.getAll("Anatomy"));
        assertEquals(2, ofTitle.size());
        assertEquals("Lungs", ofTitle.get(0).topicName);
        // The topic-name lookup ignores case: "lungs" finds the row stored as Lungs and returns
        // its generated id.
        assertEquals((int) ids[1], inBackground(() -> dao.getTopicEntryRow("lungs")).intValue());

        // The same title read as not downloaded gives no topics.
        inBackground(() -> {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "UPDATE Title SET downloadStatus = ? WHERE titleId = ?", new Object[]{0, 7});
            return null;
        });
        // With downloadStatus 0 the same title name yields no topics, so getAll depends on the
        // title's download state and not only on its name.
        assertTrue(inBackground(() -> dao.getAll("Anatomy")).isEmpty());
    }

    @Test
    public void topicsWithTextAndAudioNotesAreFoundThroughTheirNotes() throws Exception {
        ConstellationDatabase database = ConstellationDatabase.getInstance();
        TopicDao topicDao = database.topicDao();
        NotesDao notesDao = database.notesDao();
        // The returned row ids are used as the topic ids the notes point to.
        long[] ids = inBackground(() -> topicDao.insertAll(topic(7, "Heart", "t1", 1000), topic(7, "Lungs", "t2", 2000)));
        inBackground(() -> {
            // Heart gets a note with text only; Lungs gets a note with an audio file name only.
            // The remaining slots are null.
            notesDao.insert(new DBNote(0, 0, (int) ids[0], "Four chambers", null, null, "now", 1));
            notesDao.insert(new DBNote(0, 0, (int) ids[1], null, "lungs.3gp", null, "now", 1));
            return null;
        });

        // Only the topic whose note has text is listed as having text notes, and only the topic
        // whose note has audio is listed as having audio notes.
        List<DBTopic> withText = inBackground(() -> topicDao.getTopicWithTextNotes(7));
        assertEquals(1, withText.size());
        assertEquals("Heart", withText.get(0).topicName);
        List<DBTopic> withAudio = inBackground(() -> topicDao.getTopicWithAudioNotes(7));
        assertEquals(1, withAudio.size());
        assertEquals("Lungs", withAudio.get(0).topicName);
        // The audio-note lookup by topic name is non-zero for Lungs and 0 for Heart, whose only
        // note is text.
        assertNotEquals(0, (int) inBackground(() -> notesDao.getAudioNotesEntryRow("Lungs")));
        assertEquals(0, (int) inBackground(() -> notesDao.getAudioNotesEntryRow("Heart")));
    }

    @Test
    public void notesOfAQuestionAreReadAndDeletedTogether() throws Exception {
        ConstellationDatabase database = ConstellationDatabase.getInstance();
        NotesDao dao = database.notesDao();
        inBackground(() -> {
            // Question 42 is inserted with raw SQL. Two notes point to it and one points to
            // question 43, which gets no Question row.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Question (questionId, titleId, quizId, questionStatus, userAnswer, isBookmark, timeStamp) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{42, 7, 0, 0, null, 0, "now"});
            dao.insertAll(new DBNote(0, 42, 0, "first", null, null, "t1", 2),
                    new DBNote(0, 42, 0, "second", null, null, "t2", 3),
                    new DBNote(0, 43, 0, "other", null, null, "t3", 2));
            return null;
        });

        // Both notes of question 42 come back in insert order; question 43's note is excluded.
        List<DBNote> notes = inBackground(() -> dao.getQuestionNote(42));
        assertEquals(2, notes.size());
        assertEquals("first", notes.get(0).noteData);
        // Given question 42 and the value 3, the lookup returns the note built with 3, the second
        // one.
        assertEquals(notes.get(1).noteId, (int) inBackground(() -> dao.getQuestionNotesEntry(42, 3)));
        // Question 43's note was built with 2, yet this lookup gives 0.
        assertEquals(0, (int) inBackground(() -> dao.getQuestionNotesEntry(43, 2)));

        // The delete returns its row count, 2, and leaves question 43's note in place.
        assertEquals(2, (int) inBackground(() -> dao.deleteQuestionNotes(42)));
        assertTrue(inBackground(() -> dao.getQuestionNote(42)).isEmpty());
        assertEquals(1, inBackground(dao::getAll).size());
    }

    @Test
    public void quizzesAreFoundByTitleAndByQuizAndTitleAndAllDeleted() throws Exception {
        QuizDao dao = ConstellationDatabase.getInstance().quizDao();
        long id = inBackground(() -> {
            // The two quizzes belong to titles 8 and 7, so lookups by title must filter.
            dao.insertAll(new DBQuiz(0, 8, "Other", 0, 0, "All", 60, 60, "t0", null));
            return dao.insert(new DBQuiz(0, 7, "Cardio", 1, 0, "Heart", 600, 300, "t1", null));
        });

        List<DBQuiz> ofTitle = inBackground(() -> dao.getQuiz(7));
        assertEquals(1, ofTitle.size());
        assertEquals("Cardio", ofTitle.get(0).getQuizName());
        DBQuiz quiz = inBackground(() -> dao.getQuiz((int) id, 7));
        // 300 is the value passed second of the pair 600, 300.
        assertEquals(300, quiz.getAvailableQuizTime());
        assertNull(quiz.getQuizCompletedTime());
        // The right quiz id paired with the wrong title gives null, not an exception.
        assertNull(inBackground(() -> dao.getQuiz((int) id, 8)));

        inBackground(() -> {
            dao.deleteAll();
            return null;
        });
        assertTrue(inBackground(dao::getAll).isEmpty());
    }

    @Test
    public void purchasesAreFoundByInAppIdAndActiveProductOfATitle() throws Exception {
        PurchaseDao dao = ConstellationDatabase.getInstance().purchaseDao();
        // Fixed millisecond instants, so the equality checks after the round trip are exact.
        Date start = new Date(1_700_000_000_000L);
        Date end = new Date(1_731_536_000_000L);
        DBPurchase active = new DBPurchase(0, 7, "com.telbeza.anatomy.year", 1, "2024", 2, 12, start, end);
        active.setIssuer("store");
        // Two purchases for title 7: an older product inserted first, then the one named active.
        long id = inBackground(() -> {
            dao.insertAll(new DBPurchase(0, 7, "com.telbeza.anatomy.old", 0, "2023", 1, 0, null, null));
            return dao.insert(active);
        });

        // The two getPurchaseId overloads work in opposite directions: a product id string gives
        // the row id; a title id gives the product id.
        assertEquals((int) id, (int) inBackground(() -> dao.getPurchaseId("com.telbeza.anatomy.year")));
        // For title 7 the active purchase's product id is returned, not the older one's.
        assertEquals("com.telbeza.anatomy.year", inBackground(() -> dao.getPurchaseId(7)));
        // A title with no purchase gives null.
        assertNull(inBackground(() -> dao.getPurchaseId(8)));
        // Index 1 relies on getAll returning rows in insert order. The dates must survive storage
        // as the same instants, and the issuer set after construction must be stored too.
        DBPurchase read = inBackground(dao::getAll).get(1);
        assertEquals(start, read.getBillingPeriodStartDate());
        assertEquals(end, read.getBillingPeriodEndDate());
        assertEquals("store", read.getIssuer());
    }

    @Test
    public void keysAreFreshForIdZeroAndKeptByUpdates() throws Exception {
        ConstellationDatabase database = ConstellationDatabase.getInstance();
        CustomerDao customers = database.customerDao();
        TopicDao topics = database.topicDao();
        PurchaseDao purchases = database.purchaseDao();

        // Two identical customers both insert, with distinct non-zero ids. So id 0 means "assign a
        // key", and name and e-mail together are not unique.
        long first = inBackground(() -> customers.insert(new DBCustomer("Ann", "ann@example.com")));
        long second = inBackground(() -> customers.insert(new DBCustomer("Ann", "ann@example.com")));
        assertNotEquals(0, first);
        assertNotEquals(first, second);

        // The copy carries the first row's id, so the update targets that row by key.
        DBCustomer renamed = new DBCustomer("Anna", "anna@example.com");
        renamed.id = (int) first;
        // The update reports one changed row; the new e-mail finds the old id, and the count stays
        // at 2, so nothing was inserted.
        assertEquals(1, (int) inBackground(() -> customers.update(renamed)));
        assertEquals((int) first, (int) inBackground(() -> customers.getCustomerId("anna@example.com")));
        assertEquals(2, inBackground(customers::getAll).size());

        DBTopic heart = topic(7, "Heart", "t1", 1000);
        // insertAll returns the new row ids; writing the id back is what lets the later update
        // reach this row.
        heart.topicId = (int) inBackground(() -> topics.insertAll(heart))[0];
        heart.setBookmark(true);
        inBackground(() -> {
            topics.updateTopicData(heart);
            return null;
        });
        DBTopic read = inBackground(() -> topics.getTopic("Heart"));
        // The update kept the same key, stored the bookmark and added no row.
        assertEquals(heart.topicId, read.topicId);
        assertTrue(read.isBookmark);
        assertEquals(1, inBackground(topics::getAll).size());

        // A purchase with no billing dates reads back with null dates, not the epoch.
        inBackground(() -> purchases.insert(new DBPurchase(0, 9, "p", 1, "e", 1, 0, null, null)));
        // Null billing dates come back as null rather than some default date.
        DBPurchase purchase = inBackground(() -> purchases.getPurchase(9));
        assertNull(purchase.getBillingPeriodStartDate());
        assertNull(purchase.getBillingPeriodEndDate());
        // A name with no topic row reads as not bookmarked rather than failing.
        assertFalse(inBackground(() -> topics.isTopicBookmark("Lungs")));
    }
}
