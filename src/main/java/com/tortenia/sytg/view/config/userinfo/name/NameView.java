/*
 * Lets the name presenter read the typed name and report loading and errors back to the screen.
 */
package com.tortenia.sytg.view.config.userinfo.name;

public interface NameView {
    String getName2();

    void hideLoading();

    void showError();
}
