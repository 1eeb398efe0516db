/*
 * Animator listener tied to a PeopleDetailSetting$1 object that puts the avatar view back to full
 * scale when an animation is cancelled. It reaches the activity through val$outer.val$activity,
 * and its end, repeat and start callbacks do nothing.
 */
package com.common.activity;

import android.animation.Animator;
import android.widget.ImageView;

import com.ali.fixHelper;

class PeopleDetailSetting$1$1
  implements Animator.AnimatorListener
{
  final PeopleDetailSetting$1 val$outer;

  static
  {
    fixHelper.fixfunc(new int[] { 91, 92, 93, 94 });
  }

  PeopleDetailSetting$1$1(PeopleDetailSetting$1 param1)
  {
    val$outer = param1;
  }

  @Override
  public void onAnimationCancel(Animator paramAnimator)
  {
    ImageView avatar = PeopleDetailSetting.access$2500(val$outer.val$activity);
    avatar.setScaleX(1.0F);
    avatar.setScaleY(1.0F);
  }

  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationRepeat(Animator paramAnimator)
  {
  }

  @Override
  public void onAnimationStart(Animator paramAnimator)
  {
  }
}
