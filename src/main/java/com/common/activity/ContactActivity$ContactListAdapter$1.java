/*
 * Click handler for one colour swatch in a row's strip. It records the chosen colour index in two
 * places: shared preferences under "color_list_<row>" and the stored person. It then fades the
 * row's other swatches to 0.4 and refreshes the list so the badge redraws.
 */
package com.common.activity;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.common.data.provider.ItemModel;
import com.common.data.provider.PeopleProvider;

class ContactActivity$ContactListAdapter$1 implements View.OnClickListener {
    final ContactActivity.ContactListAdapter val$adapter;
    final int val$position;
    final ImageView[] val$imageViews;
    final int val$index;

    static {
        fixHelper.fixfunc(new int[]{2024, 1});
    }

    ContactActivity$ContactListAdapter$1(ContactActivity.ContactListAdapter adapter, int position,
            ImageView[] imageViews, int index) {
        val$adapter = adapter;
        val$position = position;
        val$imageViews = imageViews;
        val$index = index;
    }

    @Override
    public void onClick(View view) {
        // The swatches were created with the activity as their context, so this cast holds.
        ContactActivity activity = (ContactActivity) view.getContext();
        // The key is the row position, which is what bindRow and setTextBadgeImage read back.
        // commit writes it synchronously.
        ContactActivity.access$3400(activity).putInt("color_list_" + val$position, val$index).commit();
        PeopleProvider dataStore = ContactActivity.access$3100(activity);
        ItemModel item = dataStore.getPeople().get(val$position);
        item.color = val$index;
        dataStore.savePerson(item);
        // An identity comparison, so only the tapped view among this row's swatches stays fully
        // opaque.
        for (ImageView imageView : val$imageViews)
            imageView.setAlpha(imageView == view ? 1f : 0.4f);
        val$adapter.notifyDataSetChanged();
    }
}
