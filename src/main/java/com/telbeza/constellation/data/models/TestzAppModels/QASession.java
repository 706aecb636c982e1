/*
 * Bundles what a question-and-answer screen needs: the question list, paths to HTML and image
 * files, the question to open, whether this is a quiz run, and the related Quiz. It moves between
 * components as a Parcelable, writing the Question objects as a typed list and the Quiz through
 * its own Parcelable form. getQuestion finds a question in the held list by its id.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.telbeza.constellation.repository.models.Question;

import java.util.ArrayList;

public class QASession implements Parcelable {
    /**
     * Initialized at declaration so the Parcel constructor already has a non-null list for
     * readList, which adds to an existing list rather than creating one.
     */
    private ArrayList<Integer> mQuestionIndexList = new ArrayList<>();
    private ArrayList<Question> mQuestionList;
    private String mPathForHTMLFiles;
    private ArrayList<String> mPathForImageFiles;
    private boolean isQuizSession;
    private int questionIndexToOpen;
    private Quiz mQuiz;

    public QASession() {

    }

    /**
     * Reads must mirror writeToParcel exactly: questions, HTML path, image paths, index to open,
     * quiz flag, quiz, question index list. A mismatch misreads every later value.
     */
    protected QASession(Parcel in) {
        mQuestionList = in.createTypedArrayList(Question.CREATOR);
        mPathForHTMLFiles = in.readString();
        mPathForImageFiles = in.createStringArrayList();
        questionIndexToOpen = in.readInt();
        isQuizSession = in.readByte() != 0;
        mQuiz = in.readParcelable(Quiz.class.getClassLoader());
        in.readList(mQuestionIndexList, Integer.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mQuestionList);
        dest.writeString(mPathForHTMLFiles);
        dest.writeStringList(mPathForImageFiles);
        dest.writeInt(questionIndexToOpen);
        // The flag is stored as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isQuizSession ? 1 : 0));
        // writeParcelable records the class name ahead of the contents, which is why the reader
        // passes Quiz's class loader so it can find CREATOR.
        dest.writeParcelable(mQuiz, flags);
        dest.writeList(mQuestionIndexList);

    }

    public ArrayList<Integer> getmQuestionIndexList() {
        return mQuestionIndexList;
    }

    public void setmQuestionIndexList(ArrayList<Integer> mQuestionIndexList) {
        this.mQuestionIndexList = mQuestionIndexList;
    }

    public ArrayList<Question> getmQuestionList() {
        return mQuestionList;
    }

    public void setmQuestionList(ArrayList<Question> mQuestionList) {
        this.mQuestionList = mQuestionList;
    }

    public String getmPathForHTMLFiles() {
        return mPathForHTMLFiles;
    }

    public void setmPathForHTMLFiles(String mPathForHTMLFiles) {
        this.mPathForHTMLFiles = mPathForHTMLFiles;
    }

    public ArrayList<String> getmPathForImageFiles() {
        return mPathForImageFiles;
    }

    public void setmPathForImageFiles(ArrayList<String> mPathForImageFiles) {
        this.mPathForImageFiles = mPathForImageFiles;
    }

    public boolean isQuizSession() {
        return isQuizSession;
    }

    public void setQuizSession(boolean quizSession) {
        isQuizSession = quizSession;
    }

    public Quiz getmQuiz() {
        return mQuiz;
    }

    public void setmQuiz(Quiz mQuiz) {
        this.mQuiz = mQuiz;
    }

    public int getQuestionIndexToOpen() {
        return questionIndexToOpen;
    }

    public void setQuestionIndexToOpen(int questionIndexToOpen) {
        this.questionIndexToOpen = questionIndexToOpen;
    }

    /**
     * Scans mQuestionList in order and returns the first question whose getId equals the argument,
     * so the argument is matched as an id, not a list position. With ids 4, 7 and 9, an argument
     * of 7 returns the second item and 2 returns null. mQuestionList must be set before this is
     * called.
     */
    public Question getQuestion(int questionIndexToOpen) {
        Question question = null;
        for(Question tempQuestion : mQuestionList){
            if(tempQuestion.getId()==questionIndexToOpen){
                question = tempQuestion;
                break;
            }
        }
        return question;
    }



    public static final Parcelable.Creator<QASession> CREATOR = new Parcelable.Creator<QASession>() {
        @Override
        public QASession createFromParcel(Parcel in) {
            return new QASession(in);
        }

        @Override
        public QASession[] newArray(int size) {
            return new QASession[size];
        }
    };

}
