/*
 * Binds activity_chat_ai, whose root is a LinearLayoutCompat holding a message list, an input row
 * with a text field and a send button, a divider line and a title bar. bind finds seven children
 * in declaration order and wraps the title bar in ViewTitleBarBinding. It then returns an
 * immutable holder. If any child is absent, bind throws NullPointerException naming the first
 * missing id, and no holder is created.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityChatAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageButton ibSend;

  @NonNull
  public final ConstraintLayout llChat;

  @NonNull
  public final LinearLayout llInputContent;

  @NonNull
  public final RecyclerView rvChatMsgView;

  /**
   * Declared as a plain View, so any view type in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Nested binding for the included title bar rather than a raw View.
   */
  @NonNull
  public final ViewTitleBarBinding viewTopbar;

  /**
   * Private, so instances exist only through bind with all views present.
   */
  private ActivityChatAiBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etContent,
      @NonNull ImageButton ibSend, @NonNull ConstraintLayout llChat,
      @NonNull LinearLayout llInputContent, @NonNull RecyclerView rvChatMsgView,
      @NonNull View viewLine, @NonNull ViewTitleBarBinding viewTopbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibSend = ibSend;
    this.llChat = llChat;
    this.llInputContent = llInputContent;
    this.rvChatMsgView = rvChatMsgView;
    this.viewLine = viewLine;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_chat_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here, skipping the return.
    missingId: {
      // id is set before each lookup so the error message can name the view that failed.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ib_send;
      ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
      if (ibSend == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      // The generic lookup casts at assignment, so a view of another type under this id throws
      // ClassCastException rather than being reported missing.
      ConstraintLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_input_content;
      LinearLayout llInputContent = ViewBindings.findChildViewById(rootView, id);
      if (llInputContent == null) {
        break missingId;
      }

      id = R.id.rv_chat_msg_view;
      RecyclerView rvChatMsgView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMsgView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view is confirmed present.
      ViewTitleBarBinding binding_viewTopbar = ViewTitleBarBinding.bind(viewTopbar);

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityChatAiBinding((LinearLayoutCompat) rootView, etContent, ibSend, llChat,
          llInputContent, rvChatMsgView, viewLine, binding_viewTopbar);
    }
    // Reports the missing view by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
