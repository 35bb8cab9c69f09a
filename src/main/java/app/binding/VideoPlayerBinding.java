/*
 * Holds five views of a video layout as public final fields filled once by a subclass: a title, an
 * icon, a frame, the root ConstraintLayout and a media3 PlayerView. It has no inflate methods of
 * its own, so an instance comes only through a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public final  AppCompatImageView iconImage;

  public final  FrameLayout containerFrame;

  public final  ConstraintLayout rootLayout;

  public final  AppCompatTextView titleText;

  public final  PlayerView playerView;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout rootLayout,
      FrameLayout containerFrame, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.containerFrame = containerFrame;
    this.playerView = playerView;
  }

}
