package com.common.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * Runnable holding the activity: scales the avatar up into view and hands the end of the
 * animation to PeopleDetailSetting$1$1.
 */
class PeopleDetailSetting$1
  implements Runnable
{
  final PeopleDetailSetting val$activity;

  PeopleDetailSetting$1(PeopleDetailSetting paramPeopleDetailSetting)
  {
    val$activity = paramPeopleDetailSetting;
  }

  @Override
  public void run()
  {
    ImageView localImageView = PeopleDetailSetting.access$2500(val$activity);
    AnimatorSet localAnimatorSet = new AnimatorSet();
    localAnimatorSet.playTogether(ObjectAnimator.ofFloat(localImageView, "scaleX", 0.0F, 1.0F), ObjectAnimator.ofFloat(localImageView, "scaleY", 0.0F, 1.0F));
    localAnimatorSet.setDuration(300L);
    localAnimatorSet.addListener(new PeopleDetailSetting$1$1(this));
    localAnimatorSet.start();
  }
}
