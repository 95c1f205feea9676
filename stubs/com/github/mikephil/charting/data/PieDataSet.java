/* Stand-in for MPAndroidChart's PieDataSet (com.github.PhilJay:MPAndroidChart, served by no registry): the slices and their colours. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    final List<PieEntry> entries;
    List<Integer> colors;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    /** Slice i gets colour i, repeating when there are more slices than colours. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
