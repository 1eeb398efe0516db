/*
 * Click listener of the add button on the people page. It opens the system picker over
 * phone-number contacts, and the chosen entry comes back to the activity's result callback under
 * REQUEST_PICK_PERSON.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import android.provider.ContactsContract;
import com.raldarix.free_edge.EdgeActivity;
import android.view.View;

import com.ali.fixHelper;

class EdgePanelAdapter$34
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2164, 1 });
  }
  
  EdgePanelAdapter$34(EdgePanelAdapter paramEdgePanelAdapter)
  {
    adapter = paramEdgePanelAdapter;
  }
  
  @Override
  public void onClick(View paramView) {
    // add a person from the phone's contacts
    ((EdgeActivity) paramView.getContext()).startActivityForResult(new Intent(Intent.ACTION_PICK,
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), EdgeActivity.REQUEST_PICK_PERSON);
  }
}
