/*
 * Immutable pair of a name and a float weight, both set in the constructor and read through
 * getters.
 */
package com.tortenia.sytg.widget;

public final class NamedWeight {
    private final String name;
    private final float weight;

    public NamedWeight(String name, float weight) {
        this.name = name;
        this.weight = weight;
    }

    public final String getName() {
        return this.name;
    }

    public final float getWeight() {
        return this.weight;
    }
}
