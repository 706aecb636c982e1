/*
 * Lets JavaScript in a WebView submit a Buzz password and, once the password passes a length
 * check, asks the source fragment to register the user. The three setters store the fragment, the
 * tutor flag and the do-not-show flag that setBuzzPassword later calls or passes on. They must
 * therefore be set before the page submits a password.
 */
package com.telbeza.constellation.buzz;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.telbeza.constellation.R;
import com.telbeza.constellation.ui.BaseFragment;

public class BuzzWebInterface {
    private Context mContext;
    private BaseFragment mSourceFragment;
    private boolean mIsBuzzTutor;
    private boolean mShowBuzzDoNotShow;

    public BuzzWebInterface(Context mContext) {
        this.mContext = mContext;
    }

    public void setIsBuzzTutor(boolean mIsBuzzTutor) {
        this.mIsBuzzTutor = mIsBuzzTutor;
    }

    public void setBuzzDoNotShow(boolean showBuzzDoNotShow) {
        this.mShowBuzzDoNotShow = showBuzzDoNotShow;
    }

    public void setSourceFragment(BaseFragment mSourceFragment) {
        this.mSourceFragment = mSourceFragment;
    }

    /**
     * A null password is ignored silently, and an empty one shows a toast and stops. One to five
     * characters show the minimum-length toast: "abcde" is rejected and "abcdef" registers. The
     * password text itself is not forwarded; only the fixed label and the stored flags are passed
     * on.
     */
    @JavascriptInterface
    public void setBuzzPassword(String password) {
        if(password == null) { return; }
        if(password.isEmpty()) {
            Toast.makeText(
                    mContext,
                    mContext.getString(R.string.message_enter_password),
                    Toast.LENGTH_LONG
            ).show();
        } else if(password.length() < 6) {
            Toast.makeText(
                    mContext,
                    BuzzHelper.getPasswordMinCharLimitMessage(),
                    Toast.LENGTH_LONG
            ).show();
        } else {
            mSourceFragment.registerUserForBuzz(
                    "password creation",
                    mIsBuzzTutor, mShowBuzzDoNotShow, false
            );
        }
    }
}
