/*
 * Handles a tap on one withdrawal-list row. The row's position and record, captured when the
 * listener was made, become the fragment's selected position and the popup's stored value. The
 * popup then opens as a drop-down from the fragment's anchor.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.view.View;

import com.tortenia.sytg.net.models.RespWeituoRecord;

final class RecordClickListener implements View.OnClickListener {
    final SMWithdrawalFragment.RVAdapter adapter;
    final int position;
    final RespWeituoRecord record;

    RecordClickListener(SMWithdrawalFragment.RVAdapter adapter, int position, RespWeituoRecord record) {
        this.adapter = adapter;
        this.position = position;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        SMWithdrawalFragment.setSelectedPosition(this.adapter.fragment, this.position);
        // The value stored is the record's id, and that id is what the popup's submit later passes
        // to SelectionAction.
        SMWithdrawalFragment.getWithdrawalPopup(this.adapter.fragment).setSelectedIndex(this.record.getId());
        SMWithdrawalFragment.getWithdrawalPopup(this.adapter.fragment).showAsDropDown(SMWithdrawalFragment.getPopupAnchor(this.adapter.fragment));
    }
}
