/*
 * Binds the message_dialog_not_creator layout: a LinearLayout root that doubles as itemGame and
 * holds the tv_message_message text view. inflate creates the tree and defers to bind. bind
 * requires the text view to be present and reports its resource name when it is not.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MessageDialogNotCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemGame;

  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageDialogNotCreatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGame, @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.itemGame = itemGame;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogNotCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogNotCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the root gets no
    // parent layout params and stays detached.
    View root = inflater.inflate(R.layout.message_dialog_not_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogNotCreatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after it can name that view.
    missingId: {
      LinearLayout itemGame = (LinearLayout) rootView;

      id = R.id.tv_message_message;
      AppCompatTextView tvMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMessage == null) {
        break missingId;
      }

      return new MessageDialogNotCreatorBinding((LinearLayout) rootView, itemGame,
          tvMessageMessage);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
