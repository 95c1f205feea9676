/* Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart, served by no registry): what a PieChart shows. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public List<PieEntry> getEntries() {
        return dataSet.entries;
    }

    public int getColor(int index) {
        return dataSet.colors.get(index % dataSet.colors.size());
    }
}
