/*
 * Writes Parcelable models into an Android Parcel and reads them back through each type's CREATOR,
 * checking that every field survives. It covers a Title with seventeen strings, six ints and five
 * booleans, a two-level TopicItem tree, a Topic, both HistoryItem classes and a QASession that
 * holds questions and a Quiz. Because writing and reading are separate code paths, a field written
 * and read in a different order or as a different type shows up here as a wrong value.
 */
package com.telbeza.constellation.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.telbeza.constellation.data.models.TestzAppModels.QASession;
import com.telbeza.constellation.data.models.TestzAppModels.Quiz;
import com.telbeza.constellation.repository.models.Question;
import com.telbeza.constellation.repository.models.Title;
import com.telbeza.constellation.repository.models.Topic;
import com.telbeza.constellation.repository.models.TopicItem;
import com.telbeza.constellation.repository.models.TopicList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

    /**
     * Round-trips one value: write, rewind, read with the given creator, then release the parcel.
     */
    private static <T> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end; without the rewind the creator would start
            // reading past the data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // In the finally block, so the parcel is recycled even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void titleComesBackFieldByField() {
        Title title = new Title();
        // Each string field gets its own value, "s0" to "s16", so swapping any two string fields
        // in the write or read order fails the matching assertion.
        String[] strings = new String[17];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = "s" + i;
        }
        title.setTitleName(strings[0]);
        title.setAuthorName(strings[1]);
        title.setPublisherName(strings[2]);
        title.setCurrentEdition(strings[3]);
        title.setCurrentEditionInAppProductID(strings[4]);
        title.setPlayStorePrice(strings[5]);
        title.setMinimumVersionAndroid(strings[6]);
        title.setMediaURL(strings[7]);
        title.setMainSearchIndex(strings[8]);
        title.setLogoPath(strings[9]);
        title.setProductKey(strings[10]);
        title.setProductKeyForServer(strings[11]);
        title.setDescription(strings[12]);
        title.setUUID(strings[13]);
        title.setIsBuzzIntegration(strings[14]);
        title.setIsExternalLink(strings[15]);
        title.setLink(strings[16]);
        // The int fields get 1 to 6 for the same reason.
        title.setTitleId(1);
        title.setCustomerId(2);
        title.setDownloadPercentage(3);
        title.setTitlePurchased(4);
        title.setDownloadStatus(5);
        title.setContentType(6);
        // The flags alternate, so swapping two neighbouring flags in the parcel order shows up.
        title.setQATitle(true);
        title.setOptionChoiceNumerical(false);
        title.setAskAnExpert(true);
        title.setTitleTypeQuestionBank(false);
        title.setSingleIndexVersion(true);

        Title read = throughParcel(title, Title.CREATOR);

        // The getters are listed in the same order as the setters above, so index i compares each
        // field with its own value.
        String[] readStrings = {read.getTitleName(), read.getAuthorName(), read.getPublisherName(),
                read.getCurrentEdition(), read.getCurrentEditionInAppProductID(), read.getPlayStorePrice(),
                read.getMinimumVersionAndroid(), read.getMediaURL(), read.getMainSearchIndex(),
                read.getLogoPath(), read.getProductKey(), read.getProductKeyForServer(),
                read.getDescription(), read.getUUID(), read.getIsBuzzIntegration(),
                read.getIsExternalLink(), read.getLink()};
        for (int i = 0; i < strings.length; i++) {
            assertEquals(strings[i], readStrings[i]);
        }
        // Comparing ordered lists checks every int and then every flag in one assertion, while the
        // failure message still shows which position differs.
        assertEquals(List.of(1, 2, 3, 4, 5, 6), List.of(read.getTitleId(), read.getCustomerId(),
                read.getDownloadPercentage(), read.getTitlePurchased(), read.getDownloadStatus(),
                read.getContentType()));
        assertEquals(List.of(true, false, true, false, true), List.of(read.isQATitle(),
                read.isOptionChoiceNumerical(), read.isAskAnExpert(), read.isTitleTypeQuestionBank(),
                read.isSingleIndexVersion()));
    }

    @Test
    public void topicTreeComesBackTwoLevelsDeep() {
        TopicItem child = new TopicItem();
        child.setName("Heart");
        child.setTargetId("t2");
        // The child carries question numbers and no items of its own.
        child.setQuestions(new ArrayList<>(List.of(4, 5)));
        TopicItem root = new TopicItem();
        root.setName("Anatomy");
        root.setLocked("no");
        root.setItems(new ArrayList<>(List.of(child)));
        TopicList list = new TopicList();
        list.setTopicItems(new ArrayList<>(List.of(root)));

        TopicList read = throughParcel(list, TopicList.CREATOR);

        TopicItem readRoot = read.getTopicItems().get(0);
        assertEquals("Anatomy", readRoot.getName());
        assertEquals("no", readRoot.getLocked());
        TopicItem readChild = readRoot.getItems().get(0);
        assertEquals("Heart", readChild.getName());
        assertEquals("t2", readChild.getTargetId());
        assertEquals(List.of(4, 5), readChild.getQuestions());
        // The child's unset items come back as null, not an empty list, so a null list survives
        // the parcel as null.
        assertNull(readChild.getItems());

        Topic topic = new Topic();
        topic.setTargetId("t1");
        topic.setTopicUrl("heart.html");
        topic.setTopicTitle("Heart");
        // Topic is round-tripped on its own; its three strings are compared in one ordered list.
        Topic readTopic = throughParcel(topic, Topic.CREATOR);
        assertEquals(List.of("t1", "heart.html", "Heart"),
                List.of(readTopic.getTargetId(), readTopic.getTopicUrl(), readTopic.getTopicTitle()));
    }

    @Test
    public void historyItemsKeepEveryField() {
        HistoryItem item = new HistoryItem();
        item.setTargetId("t1");
        item.setTopicTitle("Heart");
        item.setAnchor("a1");
        HistoryItem read = throughParcel(item, HistoryItem.CREATOR);
        assertEquals("t1", read.getTargetId());
        assertEquals("Heart", read.getTopicTitle());
        assertEquals("a1", read.getAnchor());

        // A second HistoryItem class, nested in TestzAppModels, shares the simple name, so it is
        // written out in full. It carries a topic URL where the other has an anchor.
        com.telbeza.constellation.data.models.TestzAppModels.HistoryItem testItem =
                new com.telbeza.constellation.data.models.TestzAppModels.HistoryItem();
        testItem.setTargetId("q1");
        testItem.setTopicTitle("Quiz");
        testItem.setTopicURL("quiz.html");
        com.telbeza.constellation.data.models.TestzAppModels.HistoryItem readTestItem = throughParcel(
                testItem, com.telbeza.constellation.data.models.TestzAppModels.HistoryItem.CREATOR);
        assertEquals("q1", readTestItem.getTargetId());
        assertEquals("Quiz", readTestItem.getTopicTitle());
        assertEquals("quiz.html", readTestItem.getTopicURL());
    }

    @Test
    public void qaSessionComesBackWithQuestionsAndQuiz() {
        Question first = new Question();
        // Questions get ids 11 and 12, so a lookup by id can be told apart from one by list
        // position.
        first.setId(11);
        Question second = new Question();
        second.setId(12);
        Quiz quiz = new Quiz();
        quiz.setQuizId(3);
        quiz.setTitle("Cardio");
        quiz.setUnattemptedQuestions("11,12");
        quiz.setAvailableQuizTime(300);
        quiz.setCompleted(true);
        QASession session = new QASession();
        session.setmQuestionList(new ArrayList<>(List.of(first, second)));
        session.setmPathForHTMLFiles("/html");
        session.setmPathForImageFiles(new ArrayList<>(List.of("/img/a.png")));
        // 12 is a question id rather than a position, since the list holds only two questions.
        session.setQuestionIndexToOpen(12);
        session.setQuizSession(true);
        session.setmQuiz(quiz);

        QASession read = throughParcel(session, QASession.CREATOR);

        // getQuestion finds the question whose id is 12; there is no index 12 in a two-element
        // list.
        assertEquals(12, read.getQuestion(12).getId());
        // An id not in the list gives null, not an exception.
        assertNull(read.getQuestion(13));
        assertEquals("/html", read.getmPathForHTMLFiles());
        assertEquals(List.of("/img/a.png"), read.getmPathForImageFiles());
        assertEquals(12, read.getQuestionIndexToOpen());
        assertTrue(read.isQuizSession());
        // The quiz is written inside the session's parcel, so its fields are checked after the
        // session is read back.
        Quiz readQuiz = read.getmQuiz();
        assertEquals(3, readQuiz.getQuizId());
        assertEquals("Cardio", readQuiz.getTitle());
        assertEquals("11,12", readQuiz.getUnattemptedQuestions());
        assertEquals(300, readQuiz.getAvailableQuizTime());
        assertTrue(readQuiz.isCompleted());
    }
}
