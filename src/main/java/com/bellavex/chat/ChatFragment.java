/*
 * Abstract chat screen that acts as the passive view for an injected presenter. It inflates and
 * binds the layout, turns clicks, scroll and input events into presenter calls, and carries out
 * the display commands the presenter sends back, such as adding messages, toggling buttons,
 * scrolling and showing dialogs. The lifecycle drives the presenter in a fixed order: attach on
 * view creation, onViewCreated once views are set up, onViewDisplayed and onViewHidden on start
 * and stop, and detach when the view is destroyed. Conversation settings travel in the fragment
 * arguments under ExtrasKey names, and onConversationLoaded writes loaded values back into that
 * bundle. Camera, gallery and document picks return through onActivityResult, and subclasses
 * supply media-screen navigation, the image picker launch and extra menu items.
 */
package com.bellavex.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.adapter.ChatAdapter;
import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.parceler.Parcels;

import rx.Observable;

/**
 * P is the presenter type injected below and L the listener type of the injected adapter; the
 * fragment itself implements BSChatAdapterListener, and its click handlers forward to the
 * presenter.
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public abstract class ChatFragment<P extends ChatContract.Presenter, L extends BSChatAdapterListener> extends BaseFragment
    implements ChatContract.View, BSChatAdapterListener {

  // One key with two uses: it names the extra that carries the picked image path, and it stores
  // the camera output path in the saved-state bundle.
  public static final String PICK_IMAGE_RESULT_KEY = "pick_image_result";
  // Request codes let onActivityResult tell results apart; the storage code is passed to the
  // permission request for both camera and gallery.
  protected static final int TAKE_PICTURE_REQ = 1;
  protected static final int PICK_IMAGE_REQ = 2;
  protected static final int WRITE_EXTERNAL_STORAGE_REQ = 3;
  protected static final int PICK_DOCUMENT_REQ = 4;
  protected LinearLayoutManager layoutManager;
  protected RecyclerView recyclerView;
  protected View inputContainer;
  protected View chatRoomLoading;
  protected EditText messageEditText;
  protected ImageButton sendButton;
  protected ImageButton attachButton;
  protected ProgressBar chatLoadingProgressBar;
  protected FrameLayout flVendorInactiveBackground;
  protected TextView tvVendorInactive;
  // Must be injected before onCreateView, because attaching it is the first thing that method
  // does.
  @Inject
  protected P presenter;
  @Inject
  protected ChatAdapter<L> chatAdapter;
  // Set on each touch of the message field, then compared with the last adapter position to decide
  // whether the list stays pinned to the bottom when the input container moves up.
  protected int lastVisibleItemWhenInputContainerIsTouched;
  protected Toolbar toolbar;
  protected ImageView toolbarProfilePicture;
  protected TextView toolbarHeader;
  protected TextView toolbarSubheader;
  // Written by createImageFile before the camera starts and read when its result arrives; it is
  // saved and restored so it survives the fragment being recreated while the camera app is in
  // front.
  private String pictureTakenPath;
  // Created once per fragment instance in initViews, so it is kept when the view is rebuilt.
  private BSProgressDialog progressDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Attach comes before inflation so the presenter holds this view for every later callback;
    // onDestroyView undoes it with detach.
    presenter.attach(this);
    View view = inflater.inflate(R.layout.com_bellavex_chat__fragment_chat, container, false);
    bindViews(view);
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.com_bellavex_chat__menu_media, menu);
    // Hook for subclasses to add items after the shared media menu is inflated.
    onCreateChatOptionMenu(menu);
  }

  protected void onCreateChatOptionMenu(Menu menu) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The media action is handled here and every other item goes to the subclass hook; true is
    // returned either way.
    if (item.getItemId() == R.id.action_media) {
      toChatMediaScreen();
    } else onChatOptionsItemSelected(item);
    return true;
  }

  protected boolean onChatOptionsItemSelected(MenuItem item) {
    return false;
  }

  @Override
  public abstract void toChatMediaScreen();

  public boolean disableReply() {
    // getBoolean gives false when the key is absent, so reply stays enabled by default; the
    // arguments bundle must be set.
    return getArguments().getBoolean(ExtrasKey.DISABLE_REPLY);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are initialised before the presenter is notified, so the presenter can already use the
    // list, toolbar and input.
    initViews();
    presenter.onViewCreated();
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.onViewDisplayed();
    // Reply disabling is re-applied on every start, after the presenter has been told the view is
    // displayed.
    if (disableReply()) {
      presenter.disableReply();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results are handled; a cancelled pick changes nothing.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == TAKE_PICTURE_REQ) {
        // The camera writes to the file prepared in createImageFile, so the stored path is used
        // instead of the result intent.
        presenter.onViewPictureTaken(new File(pictureTakenPath));
      } else if (requestCode == PICK_IMAGE_REQ && data != null && data.getClipData() == null) {
        String result = data.getStringExtra(PICK_IMAGE_RESULT_KEY);
        if (result != null) {
          presenter.onViewImagePicked(new File(result));
        }
      } else if (requestCode == PICK_IMAGE_REQ && data != null && data.getClipData() != null) {
        List<File> pickResults = new ArrayList<>();
        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
          pickResults.add(new File(UriConverter.getPath(getActivity(), data.getClipData().getItemAt(i).getUri())));
        }
        presenter.onViewImagesPicked(pickResults);
      } else if (requestCode == PICK_DOCUMENT_REQ && data != null) {
        // The document picker returns the chosen path under this extra name.
        String filePath = data.getStringExtra("result_file_path");
        presenter.onDocumentPicked(new File(filePath));
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The camera path is saved even when no picture was started, in which case it is null.
    outState.putString(PICK_IMAGE_RESULT_KEY, pictureTakenPath);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // The containsKey check leaves the current path untouched when the bundle holds no saved
    // value.
    if (savedInstanceState != null && savedInstanceState.containsKey(PICK_IMAGE_RESULT_KEY)) {
      pictureTakenPath = savedInstanceState.getString(PICK_IMAGE_RESULT_KEY);
    }
  }

  @Override
  public void onStop() {
    // The presenter is notified before the superclass call, mirroring onStart, where it is
    // notified after.
    presenter.onViewHidden();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    presenter.detach();
    super.onDestroyView();
  }

  // Only clickability changes; the button stays visible and keeps its look.
  @Override
  public void enableAttachButton() {
    attachButton.setClickable(true);
  }

  @Override
  public void disableAttachButton() {
    attachButton.setClickable(false);
  }

  @Override
  public void removeMessage(MessageViewModel message) {
    chatAdapter.remove(message);
  }

  @Override
  public void showChatLoadingProgress() {
    // The progress bar and the list swap visibility, so only one of them shows at a time.
    chatLoadingProgressBar.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void hideChatLoadingProgress() {
    chatLoadingProgressBar.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void addMessage(MessageViewModel message) {
    chatAdapter.add(message);
    // A positive scroll offset means the list has moved away from its top; the layout then stacks
    // from the end so content anchors at the bottom, while at offset zero the setting is left as
    // it was.
    if (recyclerView.computeVerticalScrollOffset() > 0) {
      layoutManager.setStackFromEnd(true);
    }
  }

  @Override
  public void addMessages(List<MessageViewModel> messages) {
    chatAdapter.addAll(messages);
  }

  @Override
  public MessageViewModel getLatestItem() {
    // Returns null on an empty adapter; otherwise the last position is count minus one, so five
    // items give position four.
    return chatAdapter.getItemCount() == 0 ? null : chatAdapter.getItem(chatAdapter.getItemCount() - 1);
  }

  @Override
  public void showAttachActionPopUp() {
    // The popup is anchored to the attach button; both actions are forwarded to the presenter, and
    // any click is reported as handled.
    PopupMenu popup = new PopupMenu(getActivity(), attachButton);
    popup.inflate(R.menu.com_bellavex_chat__chat_fragment);
    popup.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.action_take_picture) {
          presenter.onViewClickTakePicture();
      } else if (item.getItemId() == R.id.action_pick_image) {
          presenter.onViewClickPickImage();
      }
      return true;
    });
    popup.show();
  }

  @Override
  public void scrollDownByOne() {
    // findLastVisibleItemPosition returns NO_POSITION when nothing is laid out, and then nothing
    // scrolls; if item 7 is the last visible, the list scrolls to item 8.
    int lastItem = layoutManager.findLastVisibleItemPosition();
    if (lastItem != RecyclerView.NO_POSITION) {
      recyclerView.scrollToPosition(lastItem + 1);
    }
  }

  @Override
  public void scrollToBottom() {
    // Scrolls to the last adapter position, count minus one.
    layoutManager.scrollToPosition(chatAdapter.getItemCount() - 1);
  }

  @Override
  public void showIsTyping(String username) {
    // The subheader shows a fixed typing string; showToolbarDefaultState clears it again.
    toolbarSubheader.setText(getString(R.string.com_bellavex_chat__is_typing));
  }

  @Override
  public String getMessageInputText() {
    return messageEditText.getText().toString();
  }

  @Override
  public void clearMessageInputText() {
    messageEditText.setText("");
  }

  @Override
  public void showProgressDialog() {
    // The isShowing guards make repeated show or dismiss calls harmless.
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  @Override
  public void dismissProgressDialog() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void enableSendButton() {
      // The icon and the enabled state change together, so the look always matches whether the
      // button reacts.
      sendButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_hilda_send_enabled));
      sendButton.setEnabled(true);
  }

  @Override
  public void disableSendButton() {
      sendButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_hilda_send_disabled));
      sendButton.setEnabled(false);
  }

  @Override
  public void takePicture() {
    // Camera capture needs read, write and camera permission; when all are granted and an app can
    // handle the capture intent, the photo is sent to a newly created file.
    requestPermission(WRITE_EXTERNAL_STORAGE_REQ, new PermissionAction() {
      @Override
      public void onAllGranted() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
          File imageFile;
          try {
            imageFile = createImageFile();
            if (imageFile != null) {
              // The authority is the package name plus ".provider", which must match a
              // FileProvider declared with that authority.
              Uri imageUri = FileProvider.getUriForFile(getActivity(),
                  getContext().getApplicationContext().getPackageName() + ".provider", imageFile);
              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
              // If the file cannot be created, the IOException is printed and no camera is
              // started.
              startActivityForResult(takePictureIntent, TAKE_PICTURE_REQ);
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      // The host activity must implement ChatFragmentHost, or this cast throws ClassCastException.
      @Override
      public void onAnyDenied() {
        ((ChatFragmentHost) getActivity()).showError(getString(R.string.com_bellavex_chat__error_permission));
      }

      @Override
      public void onRational(String permission) {

      }
    }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA);
  }

  @Override
  public void pickImage() {
    // Gallery picking asks only for storage permissions before handing over to the subclass
    // picker.
    requestPermission(WRITE_EXTERNAL_STORAGE_REQ, new PermissionAction() {
      @Override
      public void onAllGranted() {
        toPickImageActivity();
      }

      @Override
      public void onAnyDenied() {
        ((ChatFragmentHost) getActivity()).showError(getString(R.string.com_bellavex_chat__error_permission));
      }

      @Override
      public void onRational(String permission) {

      }
    }, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  public void openFilePicker() {
    // Starting from this fragment routes the result to onActivityResult under PICK_DOCUMENT_REQ;
    // the pattern is case-sensitive and matches whole names, so "report.docx" is accepted while
    // "REPORT.PDF" and "report.docx.txt" are not.
    new MaterialFilePicker()
        .withSupportFragment(this)
        .withRequestCode(PICK_DOCUMENT_REQ)
        .withFilter(Pattern.compile(".*\\.(pdf|doc|docx)$"))
        .start();
  }

  // The subclass must start a picker for PICK_IMAGE_REQ that returns either a path in
  // PICK_IMAGE_RESULT_KEY or ClipData, as onActivityResult expects.
  protected abstract void toPickImageActivity();

  @Override
  public void hideKeyboard() {
    VirtualKeyboard.dismiss(getActivity());
  }

  private File createImageFile() throws IOException {
    // Create an image file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    // The prefix is "JPEG_", the timestamp and an underscore; createTempFile then adds a unique
    // part and the ".jpg" suffix.
    String imageFileName = "JPEG_" + timeStamp + "_";
    // The app's own pictures folder is used first; the shared public pictures folder is used when
    // there is no context or getExternalFilesDir returns null because external storage is
    // unavailable.
    File storageDir = getContext() != null ? getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
    if (storageDir == null) {
      storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
    // createTempFile needs an existing directory, so the folder tree is created first.
    if (!storageDir.exists()) {
      storageDir.mkdirs();
    }
    File image = File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",         /* suffix */
        storageDir      /* directory */
    );

    // Remember the path so the taken picture can be picked up in onActivityResult
    pictureTakenPath = image.getAbsolutePath();
    return image;
  }

  @Override
  public void showResendOrDeleteMessageDialogFor(MessageViewModel messageViewModel) {
    // Both listener callbacks capture the message, so resend or delete acts on the one that was
    // clicked.
    MessageFailedClickedDialogFragment dialog = new MessageFailedClickedDialogFragment();
    dialog.setListener(new MessageFailedClickedDialogFragment.Listener() {
      @Override
      public void onClickResend() {
        presenter.onViewClickDialogResend(messageViewModel);
      }

      @Override
      public void onClickDelete() {
        presenter.onViewClickDialogDelete(messageViewModel);
      }
    });
    dialog.show(getFragmentManager(), "message_failed_dialog");
  }

  @Override
  public void openExternalLink(String url) {
    // Any string is parsed as a URI; if no app can view it, the exception is printed and nothing
    // is shown.
    Uri uri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public Observable<CharSequence> messageInputChanged() {
    // RxTextView emits the current text on subscribe and then every change.
    return RxTextView.textChanges(messageEditText);
  }

  @Override
  public MessageViewModel getFirstItem() {
    return chatAdapter.getItem(0);
  }

  @Override
  public void showConnectionError() {
    ((ChatFragmentHost) getActivity()).showError(getString(R.string.com_bellavex_chat__error_connection));
  }

  @Override
  public void closeChat() {
  }

  @Override
  public void showToolbarDefaultState() {
    // Clears whatever the subheader shows, including the typing notice.
    toolbarSubheader.setText("");
  }

  @Override
  public void onClickToolbarLeftButton() {
    // The toolbar's left button leads here through the presenter and acts as a back press.
    getActivity().onBackPressed();
  }

  @Override
  public void disableMessageInput() {
    messageEditText.setEnabled(false);
  }

  // initToolbar hides this label on each view setup, so it only shows after an explicit call.
  public void showVendorInactive() {
    tvVendorInactive.setVisibility(View.VISIBLE);
  }

  public void hideVendorInactive() {
    tvVendorInactive.setVisibility(View.GONE);
  }

  // A thumbnail click and a whole-message click reach the same presenter method.
  @Override
  public void onClickMediaMessageThumbnail(MediaMessageViewModel message) {
    presenter.onViewClickMediaMessage(message);
  }

  @Override
  public void onClickMediaMessageCancelUpload(MediaMessageViewModel message) {
    presenter.onViewClickMediaMessageCancelUpload(message);
  }

  @Override
  public void onLongClickTextMessage(TextMessageViewModel message) {
    // A long press copies the text and confirms with a toast instead of going to the presenter.
    copyToClipboard(message.getText());
  }

  @Override
  public void onClickTextMessage(TextMessageViewModel message) {
    presenter.onViewClickTextMessage(message);
  }

  @Override
  public void onClickMediaMessage(MediaMessageViewModel message) {
    presenter.onViewClickMediaMessage(message);
  }

  @Override
  public void onLoadingConversation() {

  }

  // Runs once per inflated view; every id must exist in the chat layout.
  private void bindViews(View v) {
    toolbar = ViewBinderHelper.findViewById(v, R.id.toolbar_chat);
    toolbarProfilePicture = ViewBinderHelper.findViewById(v, R.id.toolbar_avatar);
    toolbarHeader = ViewBinderHelper.findViewById(v, R.id.toolbar_header);
    toolbarSubheader = ViewBinderHelper.findViewById(v, R.id.toolbar_subheader);
    sendButton = ViewBinderHelper.findViewById(v, R.id.button_send);
    recyclerView = ViewBinderHelper.findViewById(v, R.id.recyclerview_chat);
    inputContainer = ViewBinderHelper.findViewById(v, R.id.input_container);
    messageEditText = ViewBinderHelper.findViewById(v, R.id.edittext_message);
    attachButton = ViewBinderHelper.findViewById(v, R.id.button_attach);
    chatLoadingProgressBar = ViewBinderHelper.findViewById(v, R.id.chat_loading_progressbar);
    chatRoomLoading = ViewBinderHelper.findViewById(v, R.id.connecting_container);
    tvVendorInactive = ViewBinderHelper.findViewById(v, R.id.tvVendorInactive);
    flVendorInactiveBackground = ViewBinderHelper.findViewById(v, R.id.flVendorInactiveBackground);
  }

  private void initViews() {
    // Order matters: the input setup scrolls through the layout manager, which initRecyclerView
    // creates.
    initToolbar();
    initRecyclerView();
    initInputContainer();
    // The null check keeps one dialog per fragment instance when the view is rebuilt.
    if (progressDialog == null) {
      progressDialog = new BSProgressDialog(getActivity());
    }
  }

  private void initToolbar() {
    ((ChatFragmentHost) getActivity()).setSupportActionBar(toolbar);
    // Without this, onCreateOptionsMenu would not be called for this fragment.
    setHasOptionsMenu(true);
    getView().findViewById(R.id.toolbar_left_button)
        .setOnClickListener(view -> presenter.onViewClickToolbarLeftButton());
    hideVendorInactive();
  }

  private void initRecyclerView() {
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setAdapter(chatAdapter);
    recyclerView.setLayoutManager(layoutManager);
    // No item animator, so adding and removing messages is not animated.
    recyclerView.setItemAnimator(null);
    // Only upward scrolls (negative dy) while item 0 is visible reach the presenter as scrolled to
    // top; bindToLifecycle ends the stream with the lifecycle and errors are printed.
    RxRecyclerView.scrollEvents(recyclerView)
        .filter(rv -> rv.dy() < 0 && layoutManager.findFirstVisibleItemPosition() == 0)
        .compose(bindToLifecycle())
        .subscribe(event -> presenter.onViewMessagesScrolledToTop(), Throwable::printStackTrace);
  }

  private void initInputContainer() {
    // A smaller top than before means the container moved up, which is read as the keyboard
    // opening; with 20 items the list scrolls down only if item 19 was the last visible one when
    // the field was touched.
    RxView.layoutChangeEvents(inputContainer)
        .map(event -> event.top() < event.oldTop())
        .filter(keyboardOnScreen -> keyboardOnScreen && lastVisibleItemWhenInputContainerIsTouched == chatAdapter.getItemCount() - 1)
        .compose(bindToLifecycle())
        .subscribe(keyboardOnScreen -> scrollToBottom(), Throwable::printStackTrace);
    messageEditText.setOnTouchListener((v, event) -> {
      lastVisibleItemWhenInputContainerIsTouched = layoutManager.findLastVisibleItemPosition();
      // Returning false lets the field still handle the touch itself, for focus and cursor
      // placement.
      return false;
    });
    sendButton.setOnClickListener(v -> presenter.onViewClickSend());
    attachButton.setOnClickListener(v -> presenter.onViewClickAttachButton());
    // Pre-fills the field from the arguments, or with an empty string when none was given.
    messageEditText.setText(getPrePopulatedMessage());
  }

  private void copyToClipboard(String text) {
    ClipboardManager ClipMan = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    // The clip is labelled "copied_message" and a toast confirms the copy.
    ClipMan.setPrimaryClip(ClipData.newPlainText("copied_message", text));
    Toast.makeText(getActivity(), getString(R.string.com_bellavex_chat__message_copied), Toast.LENGTH_SHORT).show();
  }

  // These getters read the arguments bundle and give null for an absent key; onConversationLoaded
  // can overwrite the channel, key and partner values.
  public String getMessageStatusChannel() {
      return getArguments().getString(ExtrasKey.MESSAGE_STATUS_CHANNEL);
  }

  public String getTypingChannel() {
      return getArguments().getString(ExtrasKey.TYPING_CHANNEL);
  }

  @Override
  public String getMessageChannel() {
      return getArguments().getString(ExtrasKey.MESSAGE_CHANNEL);
  }

  public String getSubscribeKey() {
      return getArguments().getString(ExtrasKey.SUBSCRIBE_KEY);
  }

  public String getPartnerName() {
      return getArguments().getString(ExtrasKey.PARTNER_NAME);
  }

  @Override
  public String getPrePopulatedMessage() {
      // Defaults to an empty string, so callers never get null here.
      return getArguments().getString(ExtrasKey.PRE_POPULATED_MESSAGE, "");
  }

  public String getPartnerCover() {
      return getArguments().getString(ExtrasKey.PARTNER_COVER);
  }

  @Override
  public ParticipantInput[] getParticipants() {
      // The participants are stored as a Parceler-wrapped list and copied into an array sized to
      // it.
      List<ParticipantInput> p = Parcels.unwrap(getArguments().getParcelable(ExtrasKey.PARTICIPANTS));
      return p.toArray(new ParticipantInput[p.size()]);
  }

  @Override
  public void setTimeDiff(long timeDiff) {
      // The time difference is passed to the adapter as given.
      chatAdapter.setTimeDiff(timeDiff);
  }

    @Override
    public void onConversationLoaded(Conversation conversation) {
        // Loaded channels and the subscribe key are written into the arguments so the getters
        // below return them.
        Bundle args = getArguments();
        if (args == null) args = new Bundle();
        args.putString(ExtrasKey.MESSAGE_CHANNEL, conversation.getMessageChannel());
        args.putString(ExtrasKey.TYPING_CHANNEL, conversation.getTypingChannel());
        args.putString(ExtrasKey.MESSAGE_STATUS_CHANNEL, conversation.getStatusChannel());
        args.putString(ExtrasKey.SUBSCRIBE_KEY, conversation.getSubscribeKey());
        Participant partner = conversation.getPartner();
        // Partner name and cover are stored only when both are non-empty; otherwise any earlier
        // values stay.
        if (partner != null && !TextUtils.isEmpty(partner.getCover()) && !TextUtils.isEmpty(partner.getName())) {
            args.putString(ExtrasKey.PARTNER_NAME, partner.getName());
            args.putString(ExtrasKey.PARTNER_COVER, partner.getCover());
        }
        // The Channel is built from the values just written into the bundle.
        presenter.setChannel(new Channel(getMessageChannel(), getTypingChannel(), getMessageStatusChannel()));
        // Auto-send happens only with a non-empty pre-filled message and AUTO_SEND set to true,
        // using the same path as the send button.
        if (!TextUtils.isEmpty(getPrePopulatedMessage()) && getArguments().getBoolean(ExtrasKey.AUTO_SEND, false)) {
            presenter.onViewClickSend();
        }
    }

    @Override
    public void onLoadConversationError() {
        // Hides the connecting overlay so the screen is not left waiting, then shows a short
        // toast.
        chatRoomLoading.setVisibility(View.GONE);
        Toast.makeText(getContext(), R.string.com_bellavex_chat__connection_error, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onClickDocumentMessage(DocumentViewModel document) {
        presenter.onViewClickDocumentMessage(document);
    }

    @Override
    public void onClickDocumentMessageCancelUpload(DocumentViewModel document) {
        // DO NOTHING
    }

    // Each key is prefixed with the nested class name, "com.bellavex.chat.ChatFragment$ExtrasKey",
    // so ".participants" becomes that name plus ".participants" and cannot clash with other
    // extras.
    public static class ExtrasKey {
        public static final String PARTICIPANTS = ExtrasKey.class.getName() + ".participants";
        public static final String MESSAGE_CHANNEL = ExtrasKey.class.getName() + ".message_channel";
        public static final String TYPING_CHANNEL = ExtrasKey.class.getName() + ".typing_channel";
        public static final String MESSAGE_STATUS_CHANNEL = ExtrasKey.class.getName() + ".message_status_channel";
        public static final String PARTNER_NAME = ExtrasKey.class.getName() + ".partner_name";
        public static final String PARTNER_COVER = ExtrasKey.class.getName() + ".partner_cover";
        public static final String BUNDLE = ExtrasKey.class.getName() + ".bundle";
        public static final String DISABLE_REPLY = ExtrasKey.class.getName() + ".disable_reply";
        public static final String PRE_POPULATED_MESSAGE = ExtrasKey.class.getName() + ".pre_populated_message";
        public static final String SUBSCRIBE_KEY = ExtrasKey.class.getName() + ".subscribe_key";
        public static final String AUTO_SEND = ExtrasKey.class.getName() + ".auto_send";
    }
}
