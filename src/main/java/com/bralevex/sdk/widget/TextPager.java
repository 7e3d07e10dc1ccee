/*
 * Pages through a text file for a reader view. open maps the file read-only, and two byte offsets
 * track the page on screen: backPos at its first byte and forwardPos just past its last. readPage
 * decodes newline-ended paragraphs from forwardPos and wraps them to the text width with the Paint
 * until lineCount lines are filled. nextPage moves backPos up to forwardPos before reading, while
 * prevPage walks backwards paragraph by paragraph to find where the previous page begins. draw
 * renders the current lines inside the margins, adds a progress percentage based on backPos and
 * reports it to an optional PercentListener.
 */
package com.bralevex.sdk.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Vector;

public class TextPager {
    private File file;
    private MappedByteBuffer buffer;
    private int fileSize;
    /**
     * Byte offsets into the mapped file: backPos is where the shown page begins and drives the
     * percentage, and forwardPos is where the next readPage starts.
     */
    private int backPos;
    private int forwardPos;
    private boolean isFirstPage;
    private boolean isLastPage;
    /**
     * Charset name used both to decode paragraphs and to re-encode text when a position is moved
     * back. Only UTF-16LE and UTF-16BE get two-byte newline scanning; any other name is scanned
     * byte by byte.
     */
    private String encoding;
    private Bitmap background;
    private Paint paint;
    /**
     * Wrapped display lines of the current page; when it is empty, draw reads a page first.
     */
    private Vector<String> lines;
    private int textSize;
    private int textColor;
    private int marginX;
    private int marginY;
    private float textWidth;
    private float textHeight;
    private int width;
    private int height;
    private int lineCount;
    private int bgColor;
    private PercentListener listener;

    public TextPager(int width, int height) {
        this.file = null;
        this.buffer = null;
        this.fileSize = 0;
        this.backPos = 0;
        this.forwardPos = 0;
        this.encoding = "UTF-8";
        this.background = null;
        this.lines = new Vector();
        this.textSize = 28;
        this.textColor = -16777216;
        this.bgColor = -3168099;
        this.marginX = 35;
        this.marginY = 30;
        this.width = width;
        this.height = height;
        this.paint = new Paint(1);
        this.paint.setTextAlign(Paint.Align.LEFT);
        this.paint.setTextSize((float) this.textSize);
        this.paint.setColor(this.textColor);
        this.textWidth = (float) (this.width - this.marginX * 2);
        this.textHeight = (float) (this.height - this.marginY * 2);
        // Each line takes textSize plus 25 pixels of height. For example, height 800 gives
        // textHeight 740, and 740 / 53 gives 13 lines.
        this.lineCount = (int) (this.textHeight / ((float) (this.textSize + 25)));
    }

    public void open(String fileStr, int storedPosition) throws IOException {
        this.file = new File(fileStr);
        this.fileSize = (int) this.file.length();
        RandomAccessFile raf = new RandomAccessFile(this.file, "r");
        try {
            this.buffer = raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, this.file.length());
        } finally {
            // Closing the file right after mapping is fine, because a mapping stays valid
            // independently of the channel that created it.
            raf.close();
        }
        // A negative storedPosition keeps the current positions; otherwise the first page is laid
        // out from storedPosition.
        if (storedPosition >= 0) {
            this.forwardPos = storedPosition;
            this.backPos = storedPosition;
        }
    }

    // Scans backwards from posStart for the newline that ends the previous paragraph
    protected byte[] readPrevLine(int posStart) {
        byte b0;
        byte b1;
        int posEnd;
        if (this.encoding.equals("UTF-16LE")) {
            // posStart - 2 is the code unit just before posStart, normally the newline that closed
            // the previous paragraph, so it is skipped while searching for the newline before it.
            for (posEnd = posStart - 2; posEnd > 0; posEnd--) {
                b0 = this.buffer.get(posEnd);
                b1 = this.buffer.get(posEnd + 1);
                if (b0 == (byte) 10 && b1 == (byte) 0 && posEnd != posStart - 2) {
                    posEnd += 2;
                    break;
                }
            }
        } else if (this.encoding.equals("UTF-16BE")) {
            for (posEnd = posStart - 2; posEnd > 0; posEnd--) {
                b0 = this.buffer.get(posEnd);
                b1 = this.buffer.get(posEnd + 1);
                if (b0 == (byte) 0 && b1 == (byte) 10 && posEnd != posStart - 2) {
                    posEnd += 2;
                    break;
                }
            }
        } else {
            // Example: for bytes "ab\ncd\n" and posStart 6, the newline at 5 is skipped and the
            // one at 2 is found, so bytes 3 to 5, "cd\n", are returned.
            for (posEnd = posStart - 1; posEnd > 0; posEnd--) {
                b0 = this.buffer.get(posEnd);
                if (b0 == (byte) 10 && posEnd != posStart - 1) {
                    posEnd++;
                    break;
                }
            }
        }
        // The loop does not run when posStart is too close to the file start; clamping to 0 then
        // returns the bytes from the very beginning.
        if (posEnd < 0) {
            posEnd = 0;
        }
        byte[] bytes = new byte[(posStart - posEnd)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = this.buffer.get(posEnd + i);
        }
        return bytes;
    }

    // Reads the bytes from posStart up to and including the next newline
    protected byte[] readNextLine(int posStart) {
        int posEnd;
        byte b0;
        byte b1;
        if (this.encoding.equals("UTF-16LE")) {
            // Reads one two-byte unit per pass and stops after the newline unit, or when fewer
            // than two bytes remain.
            posEnd = posStart;
            do {
                if (posEnd >= this.fileSize - 1) {
                    break;
                }
                posEnd++;
                b0 = this.buffer.get(posEnd - 1);
                posEnd++;
                b1 = this.buffer.get(posEnd - 1);
            } while (b0 != (byte) 10 || b1 != (byte) 0);
        } else if (this.encoding.equals("UTF-16BE")) {
            posEnd = posStart;
            do {
                if (posEnd >= this.fileSize - 1) {
                    break;
                }
                posEnd++;
                b0 = this.buffer.get(posEnd - 1);
                posEnd++;
                b1 = this.buffer.get(posEnd - 1);
            } while (b0 != (byte) 0 || b1 != (byte) 10);
        } else {
            // Example: for "ab\ncd", starting at 0 returns "ab\n" (3 bytes), and starting at 3
            // runs to the end and returns "cd".
            posEnd = posStart;
            while (posEnd < this.fileSize) {
                posEnd++;
                b0 = this.buffer.get(posEnd - 1);
                if (b0 == (byte) 10) {
                    break;
                }
            }
        }
        byte[] bytes = new byte[(posEnd - posStart)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = this.buffer.get(posStart + i);
        }
        return bytes;
    }

    protected Vector<String> readPage() {
        String strParagraph = "";
        Vector<String> lines = new Vector();
        while (lines.size() < this.lineCount && this.forwardPos < this.fileSize) {
            String str;
            String strReturn;
            byte[] paraBuf = readNextLine(this.forwardPos);
            // forwardPos first advances past the whole paragraph; any part that does not fit on
            // the page is given back below.
            this.forwardPos += paraBuf.length;
            try {
                strParagraph = new String(paraBuf, this.encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The line ending is removed for layout but remembered, because its bytes must be
            // counted when an unfitted tail is given back.
            if (strParagraph.indexOf("\r\n") != -1) {
                strReturn = "\r\n";
                strParagraph = strParagraph.replaceAll("\r\n", "");
            } else if (strParagraph.indexOf("\n") != -1) {
                strReturn = "\n";
                strParagraph = strParagraph.replaceAll("\n", "");
            } else {
                strReturn = "";
            }
            // A blank paragraph still takes one line, so empty lines in the file show up as
            // vertical space.
            if (strParagraph.length() == 0) {
                lines.add(strParagraph);
            }
            while (strParagraph.length() > 0) {

                // breakText measures forward and returns how many characters fit within textWidth.
                int nSize = paint.breakText(strParagraph, true,textWidth, null);
                lines.add(strParagraph.substring(0, nSize));
                strParagraph = strParagraph.substring(nSize);
                if (lines.size() >= this.lineCount) {
                    break;
                }
            }
            // Give back the part of the paragraph that did not fit on this page
            if (strParagraph.length() != 0) {
                try {
                    // Example in UTF-8: for the paragraph "abcdefgh\n" (9 bytes) with room for one
                    // line of 4 characters, "efgh\n" is 5 bytes. forwardPos therefore ends 4 bytes
                    // after the paragraph start, and the next page begins at "e".
                    forwardPos-= (strParagraph + strReturn).getBytes(encoding).length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return lines;
    }

    protected void loadPreviousPage() {
        // The paint is set from the current fields so that wrapping here measures text the same
        // way draw will.
        this.paint.setTextSize((float) this.textSize);
        this.paint.setColor(this.textColor);
        if (this.backPos < 0) {
            this.backPos = 0;
        }
        Vector<String> lines = new Vector();
        String strParagraph = "";
        // Collects whole paragraphs backwards, prepending their wrapped lines, until there are at
        // least lineCount lines or the file start is reached.
        while (lines.size() < this.lineCount && this.backPos > 0) {
            Vector<String> paraLines = new Vector();
            byte[] paraBuf = readPrevLine(this.backPos);
            this.backPos -= paraBuf.length;
            try {
                strParagraph = new String(paraBuf, this.encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            strParagraph = strParagraph.replaceAll("\r\n", "");
            strParagraph = strParagraph.replaceAll("\n", "");
            if (strParagraph.length() == 0) {
                paraLines.add(strParagraph);
            }
            while (strParagraph.length() > 0) {
                int nSize = this.paint.breakText(strParagraph, true, this.textWidth, null);
                paraLines.add(strParagraph.substring(0, nSize));
                strParagraph = strParagraph.substring(nSize);
            }
            lines.addAll(0, paraLines);
        }
        // Lines beyond lineCount at the top belong to the page before this one, so each one
        // dropped moves backPos forward by its encoded length. For example, with lineCount 12 and
        // 15 lines collected, the top 3 are dropped.
        while (lines.size() > this.lineCount) {
            try {
                this.backPos += lines.get(0).getBytes(this.encoding).length;
                lines.remove(0);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // readPage then rebuilds the page forward from backPos, which also leaves forwardPos at
        // the page end.
        this.forwardPos = this.backPos;
    }

    public void prevPage() throws IOException {
        // On the first page nothing is reloaded; callers check isFirstPage to see that the move
        // did not happen.
        if (this.backPos <= 0) {
            this.backPos = 0;
            this.isFirstPage = true;
            return;
        }
        this.isFirstPage = false;
        this.lines.clear();
        loadPreviousPage();
        this.lines = readPage();
    }

    public void nextPage() throws IOException {
        // At the end of the file nothing is read; callers check isLastPage to see that the move
        // did not happen.
        if (this.forwardPos >= this.fileSize) {
            this.isLastPage = true;
            return;
        }
        this.isLastPage = false;
        this.lines.clear();
        // The new page starts where the current one ended.
        this.backPos = this.forwardPos;
        this.lines = readPage();
    }

    public void refresh() throws IOException {
        // readPage lays out from forwardPos as it stands now, so the page that appears depends on
        // where the last page read or setForwardPosition left it.
        this.lines.clear();
        this.lines = readPage();
    }

    public void draw(Canvas canvas) {
        int y = 0;
        String strLine = null;
        float percent = 0;
        // Text size and colour are applied here because setTextSize and setTextColor only store
        // the values.
        this.paint.setTextSize((float) this.textSize);
        this.paint.setColor(this.textColor);
        // The first draw after open has no lines yet, so a page is read at this point.
        if (this.lines.size() == 0) {
            this.lines = readPage();
        }
        if (this.lines.size() > 0) {
            if (this.background == null) {
                canvas.drawColor(this.bgColor);
            } else {
                canvas.drawBitmap(this.background, 0, 0, null);
            }
            // Baselines: the first line sits textSize below marginY, and each later line is
            // textSize + 25 lower. With the defaults that gives 58, 111 and 164.
            y = this.marginY;
            Iterator it = this.lines.iterator();
            int j = 0;
            while (it.hasNext()) {
                strLine = (String) it.next();
                if (j > 0) {
                    y += this.textSize + 25;
                } else {
                    y += this.textSize;
                }
                canvas.drawText(strLine, (float) this.marginX, (float) y, this.paint);
                j++;
            }
        }
        // Progress is measured from backPos, the page start. With fileSize 0 the division gives
        // NaN or infinity, and the string checks below replace those renderings.
        percent = (float) (((double) this.backPos) * 1.0d / ((double) this.fileSize));
        DecimalFormat df = new DecimalFormat("#0.0");
        String strPercent = df.format((double) (100.0f * percent)) + "%";
        if ("∞%".equals(strPercent)) {
            strPercent = "00.0%";
        } else if ("NaN%".equals(strPercent)) {
            strPercent = "0";
        }
        if (this.listener != null) {
            this.listener.onPercentChanged(strPercent);
        }
        // Shows 100.0% when backPos equals 99.95 percent of fileSize after integer truncation; for
        // example, fileSize 2000 gives 1999. The text sits one pixel plus the width of "999.9%"
        // from the right edge and 5 pixels above the bottom.
        canvas.drawText(this.backPos == ((int) (((double) this.fileSize) * 99.95d)) / 100 ? "100.0%" : strPercent, (float) (this.width - (((int) this.paint.measureText("999.9%")) + 1)), (float) (this.height - 5), this.paint);
    }

    public void setBackground(Bitmap bitmap) {
        this.background = bitmap;
    }

    public boolean isFirstPage() {
        return this.isFirstPage;
    }

    public boolean isLastPage() {
        return this.isLastPage;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // One line fewer than the constructor's formula, so height 800 with size 28 gives 12. The
        // paint picks up the new size only at the next draw or loadPreviousPage.
        this.lineCount = ((int) (this.textHeight / ((float) (this.textSize + 25)))) - 1;
    }

    /**
     * Positions are byte offsets; in a multi-byte encoding, an offset inside a character decodes
     * into replacement characters.
     */
    public void setBackPosition(int position) {
        this.backPos = position;
    }

    public void setForwardPosition(int position) {
        this.forwardPos = position;
    }

    public int getBackPosition() {
        return this.backPos;
    }

    /**
     * Returns a whole wrapped line, not a single word: the first non-empty line among the first
     * three, or an empty string if there is none. It also prints debug output to standard out.
     */
    public String getFirstWord(){
	    System.out.println("size: "+lines.size());
	    String word= "";
	    if (this.lines.size() > 0) {
            word = this.lines.get(0);
            if((word == null || "".equals(word))&&lines.size()>1){
	            word = this.lines.get(1);
	            System.out.println("1word: "+word);
            }
	        if((word == null || "".equals(word))&&lines.size()>2){
		        word = this.lines.get(2);
		        System.out.println("2word: "+word);
	        }
        }
	    System.out.println("word: "+word);
	    return word;
    }

	public void setTextColor(int textColor) {
	    this.textColor = textColor;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getForwardPosition() {
        return forwardPos;
    }

	public void setListener(PercentListener listener){
		this.listener = listener;
	}

	/**
	 * Receives the formatted percentage string on every draw.
	 */
	public static interface PercentListener{
		void onPercentChanged(String percent);
	}
}
