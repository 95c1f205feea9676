/*
 * Single-method contract for components that can reload their content on request.
 */
package com.tortenia.sytg.view.base;

public interface Refreshable {

    void reload();
}
