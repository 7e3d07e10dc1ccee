package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.BookNoteDao;
import com.bralevex.sdk.model.BookNote;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.set.adapter.CommentAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.gauss.audio.AudioConfig;
import com.gauss.audio.AudioPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The notes of one page of a book (extras bookId, begin and size, from ReadBook or a bookmark):
 * text with faces, a picture from the album or the camera, or a held-down voice clip, each kept
 * in table_book_note and listed like a chat.
 */
public class BookNoteActivity extends ShareActivity implements View.OnClickListener {
    String bookId;
    /** The page's begin offset and the text size it was laid out with. */
    int chapterId;
    int pageId;
    EditText inputEdit;
    ListView noteListView;
    GridView facePanel;
    FaceAdapter faceAdapter;
    private Button voiceButton;
    BookNoteDao noteDb;
    List<BookNote> notes;
    CommentAdapter noteAdapter;
    Handler refreshHandler = new BookNoteRefreshHandler(this);
    private Handler playHandler = new BookNoteTextHandler(this);
    AudioPlayer voicePlayer;
    AudioConfig voiceRecorder;
    boolean isRecording;
    /** "talk" while a clip is recorded, "listen" once it ends. */
    String voiceMode = "";
    String voicePath;
    long recordStartTime;
    String photoPath;
    String thumbPath;
    File thumbFile;
    private final BroadcastReceiver mediaReceiver = new BookNoteMediaScanReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_STARTED);
        filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        filter.addDataScheme("file");
        registerReceiver(mediaReceiver, filter);
        setContentView(ResourceIds.Layout.activity_booknote_list_new);
        bookId = getIntent().getStringExtra("bookId");
        chapterId = getIntent().getIntExtra("begin", 0);
        pageId = getIntent().getIntExtra("size", 0);
        ((TextView) findViewById(ResourceIds.Id.title)).setText("笔记");
        findViewById(ResourceIds.Id.top_left).setOnClickListener(new BookNoteCancelClickListener(this));

        noteDb = new BookNoteDao(this);
        notes = noteDb.getBookNotes(bookId, chapterId, pageId);
        noteListView = (ListView) findViewById(ResourceIds.Id.listView);
        noteAdapter = new CommentAdapter(this, notes, playHandler);
        noteAdapter.setListView(noteListView);
        noteListView.setAdapter(noteAdapter);

        facePanel = (GridView) findViewById(ResourceIds.Id.tweet_pub_faces);
        faceAdapter = new FaceAdapter(this);
        facePanel.setAdapter(faceAdapter);
        facePanel.setOnItemClickListener(new BookNoteFaceItemClickListener(this));

        inputEdit = (EditText) findViewById(ResourceIds.Id.et_sendmessage);
        voiceButton = (Button) findViewById(ResourceIds.Id.btn_send_speak_message);
        voiceButton.setOnClickListener(new BookNoteNoopClickListener(this));
        voiceButton.setOnLongClickListener(new BookNoteVoiceLongClickListener(this));
        voiceButton.setOnTouchListener(new BookNoteVoiceTouchListener(this));
        for (int id : new int[]{ResourceIds.Id.btn_send, ResourceIds.Id.btn_send_speak,
                ResourceIds.Id.btn_send_menu, ResourceIds.Id.img_pic, ResourceIds.Id.img_camera}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.btn_send) {
            String text = inputEdit.getText().toString();
            if (text.length() > 0) {
                BookNote note = newNote(0);
                note.setContent(text);
                inputEdit.setText("");
                inputEdit.setTag(null);
                save(note);
            }
        } else if (id == ResourceIds.Id.btn_send_speak) {
            // switches between typing and the hold-to-talk button
            boolean typing = inputEdit.getVisibility() == View.VISIBLE;
            inputEdit.setVisibility(typing ? View.GONE : View.VISIBLE);
            voiceButton.setVisibility(typing ? View.VISIBLE : View.GONE);
        } else if (id == ResourceIds.Id.btn_send_menu) {
            facePanel.setVisibility(facePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == ResourceIds.Id.img_pic) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
        } else if (id == ResourceIds.Id.img_camera) {
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
            new File(dir).mkdirs();
            photoPath = dir + UUID.randomUUID().toString() + ".jpg";
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
            startActivityForResult(camera, 1);
        }
    }

    /** A picture came back from the album (0) or the camera (1): its thumbnail becomes a note. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            new BookNoteImageLoadThread(this, requestCode, data, new BookNoteImageHandler(this)).start();
        }
    }

    /** Called when a recording starts ("talk") and when it ends ("listen"); the end saves it. */
    final void updateVoiceState() {
        if ("talk".equals(voiceMode)) {
            voiceButton.setText("松开 结束");
        } else {
            voiceButton.setText("按住 说话");
            long length = System.currentTimeMillis() - recordStartTime;
            BookNote note = newNote(2);
            note.setContent(voicePath.substring(voicePath.lastIndexOf("/") + 1));
            note.setVoicePath(voicePath);
            note.setVoiceTimespan(String.valueOf(length));
            note.setTimeSpanLong(length);
            save(note);
        }
    }

    final String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private BookNote newNote(int msgType) {
        BookNote note = new BookNote();
        note.setBookId(bookId);
        note.setBegin(chapterId);
        note.setTextSize(pageId);
        note.setCreateTime(getCurrentTime());
        note.setUserName(SdkApplication.getInstance().getUserName());
        note.setUserFaceUrl(SdkApplication.getInstance().photoName);
        note.setMsgType(msgType);
        return note;
    }

    private void save(BookNote note) {
        noteDb.saveBookNote(note);
        refreshHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        unregisterReceiver(mediaReceiver);
    }
}
