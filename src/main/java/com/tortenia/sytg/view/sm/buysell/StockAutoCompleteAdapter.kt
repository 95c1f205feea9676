/*
 * Backs an auto-complete dropdown of stocks. The Android Filter runs performFiltering off the UI
 * thread, asking StockInfoDao for stocks that match the typed prefix. It then runs publishResults
 * on the UI thread, which swaps the matches into mObjects and notifies the dropdown. Each row
 * shows a code and a name, and picking a row writes the stock code into the field.
 */
package com.tortenia.sytg.view.sm.buysell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.tortenia.sytg.R
import com.tortenia.sytg.dao.StockInfoDao
import com.tortenia.sytg.db.model.StockInfo

class StockAutoCompleteAdapter(context: Context) : BaseAdapter(), Filterable {

    private var mInflater: LayoutInflater = LayoutInflater.from(context)

    private val mObjects: MutableList<StockInfo> = mutableListOf()

    override fun getCount(): Int {
        return mObjects.size
    }

    /**
     * The filter is built on first use and then reused, so every getFilter call returns the same
     * instance.
     */
    private val filter: ArrayFilter by lazy(InnerStateFactory(this))

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): StockInfo {
        return mObjects[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // Rows are recycled: a row is inflated, with its two text views cached in a ViewHolder
        // tag, only when there is no convertView to reuse.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.simulation_market_buy_sell_keyboard_elves, parent, false)
            holder = ViewHolder().apply {
                tvStockCode = view.findViewById<TextView>(R.id.keyboard_elves_tvStockCode)!!
                tvStockName = view.findViewById<TextView>(R.id.keyboard_elves_tvStockName)!!
            }
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val stockInfo = getItem(position)
        holder.tvStockName.text = stockInfo.name
        holder.tvStockCode.text = stockInfo.code
        return view
    }

    inner class ArrayFilter : Filter() {
        /**
         * Picking a suggestion puts the stock code into the text field, not the name.
         */
        override fun convertResultToString(resultValue: Any): CharSequence = if (resultValue is StockInfo) resultValue.code else resultValue.toString()

        override fun performFiltering(sequence: CharSequence?): FilterResults {
            return FilterResults().also { results ->

                val values: MutableList<StockInfo> = mutableListOf()
                // A null constraint skips the lookup and yields an empty result with count 0.
                sequence?.also {
                    values.addAll(StockInfoDao.instance.searchByPrefix(it.toString()))
                }

                results.run {
                    count = values.size
                    this.values = values
                }
            }
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults) {
            mObjects.clear()

            // With no matches, the list is left empty and the dropdown is told its data is invalid
            // rather than changed.
            if (results.count > 0) {
                (results.values as List<*>).forEach {
                    // Entries that are not StockInfo are dropped instead of failing the cast.
                    it.takeIf { it is StockInfo }?.also { mObjects.add(it as StockInfo) }
                }
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    companion object

    private class ViewHolder {
        lateinit var tvStockCode: TextView
        lateinit var tvStockName: TextView
    }
}
