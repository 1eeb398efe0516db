package com.common.activity;

import android.animation.Animator;

import com.ali.fixHelper;

/**
 * Animator listener holding the enclosing PeopleDetailSetting$1 instance it was created for.
 */
class PeopleDetailSetting$1$1
  implements Animator.AnimatorListener
{
  /**
   * Fixed at construction; never reassigned.
   */
  final PeopleDetailSetting$1 val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 91, 92, 93, 94 });
  }

  PeopleDetailSetting$1$1(PeopleDetailSetting$1 param1)
  {
    val$a = param1;
  }

  @Override
  public native void onAnimationCancel(Animator paramAnimator);

  @Override
  public native void onAnimationEnd(Animator paramAnimator);

  @Override
  public native void onAnimationRepeat(Animator paramAnimator);

  @Override
  public native void onAnimationStart(Animator paramAnimator);
}
