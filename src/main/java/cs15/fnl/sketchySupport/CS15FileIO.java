package cs15.fnl.sketchySupport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamTokenizer;

import javafx.stage.FileChooser;
import javafx.stage.Window;

/*******************************************************************************
 *
 *                       IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 ******************************************************************************/
public class CS15FileIO {

    /************ begin static code ******************/

    /**
     *
     * arguments - a flag indicating whether to open for reading or writing
     *             (true for write, false for read), an open window
     * @pre window is not null
     * return name of a file to open, or null if user cancels dialog
     */
    public static String getFileName(boolean save, Window stage) {
        FileChooser fc = new FileChooser();
        File file = null;
        if (save) {
            fc.setTitle("Save as...");
            file = fc.showSaveDialog(stage);
        } else {
            fc.setTitle("Open...");
            file = fc.showOpenDialog(stage);
        }

        // Both dialogs return null when the user cancels, and that null is passed straight back to
        // the caller.
        if (file == null) {
            return null;
        }

        return file.getAbsolutePath();
    }

    /**** Begin non-static code (most be instantiated to use *****/

    private BufferedWriter bufWrite;
    private BufferedReader bufRead;
    private StreamTokenizer tokenizer;

    /**
     * All three fields stay null until openWrite or openRead runs. Calling a read or write method
     * first throws NullPointerException.
     */
    public CS15FileIO() {
        bufWrite = null;
        bufRead = null;
        tokenizer = null;
    }

    /**
     *
     * argument - path and name of the file
     * @pre file does not exist
     * open a file for writing
     */
    public void openWrite(String filename) {
        try {
            // FileWriter replaces the contents of an existing file of this name. Any failure to
            // open ends the whole program with exit status 1.
            bufWrite = new BufferedWriter(new FileWriter(filename));
        } catch (IOException ioe) {
            System.err.println("failed to open file " + filename + " - Exiting");
            System.exit(1);
        }
    }

    /**
     *
     * argument - name of string to write to data file
     * pre @ data file is open
     * post write data to data file
     */
    public void writeString(String message) {

        // add a space to delimit the end of the String
        message = message + " ";
        // A message that contains spaces reads back as several tokens, because reading splits on
        // whitespace.
        try {
            // Output stays in the buffer until closeWrite, so values written without a later close
            // may never reach the file.
            bufWrite.write(message, 0, message.length());
        } catch (IOException ioe) {
            System.err.println("writeString Failed - Exiting");
            System.exit(1);
        }
    }

    /**
     *
     * arguments - name of integer to write to data file
     * pre @ data file is open
     * post @ integer written to data file
     */
    public void writeInt(int num) {
        String s = new Integer(num).toString(); // turn int into string

        // add a space to delimit the end of the int
        s = s + " ";
        try {
            bufWrite.write(s, 0, s.length());
        } catch (IOException ioe) {
            System.err.println("writeInt failed - Exiting");
            System.exit(1);
        }
    }

    /**
     *
     * argument - name of double to write to data file
     * pre @ data file is open
     * post @ double written to data file
     */
    public void writeDouble(double num) {
        String s = Double.toString(num);

        // add a space to delimit between values
        s = s + " ";
        try{
            bufWrite.write(s, 0, s.length());
        }
        catch (IOException ioe){
            System.err.println("writeDouble Failed - Exiting");
            System.exit(1);
        }
    }

    /**
     *
     * argument - path and name of file
     * @pre file exists and is readable
     * open file to be read and set tokenizer to read it
     */
    public void openRead(String filename) {
        try {
            bufRead = new BufferedReader(new FileReader(filename));
            tokenizer = new StreamTokenizer(bufRead);
            tokenizer.eolIsSignificant(false); // ordinary white space
            // Digits, '.' and '-' start TT_NUMBER tokens, which readInt and readDouble consume.
            tokenizer.parseNumbers();
            // These three ranges make punctuation act as word characters, so punctuation inside a
            // written string stays part of one TT_WORD token. A string that begins with a digit,
            // '.' or '-' is still not read as a word, and readString on it exits.
            tokenizer.wordChars('!', '/'); //allows for String storage
            tokenizer.wordChars(':', '@'); //allows for String storage
            tokenizer.wordChars('[', '`'); //allows for String storage
        } catch (IOException ioe) {
            System.err.println("failed to open file " + filename + " = Exiting");
            System.exit(1);
        }
    }

    /**
     *
     * return the next string from the file
     */
    public String readString() {
        try {
            int type = tokenizer.nextToken();
            if(type == tokenizer.TT_WORD){
                return tokenizer.sval;
            }
            else if(type == tokenizer.TT_EOF){
                System.err.println("Tried to read String past end of file-Exiting");
                System.exit(1);
                // Never reached after System.exit, but the compiler requires a return.
                return null;
            }
            else{
                System.err.println("Invalid Token Type - Exiting");
                System.exit(1);
                return null;
            }
        } catch (IOException nse){
            System.err.println("Got an IOException at line "
                               + tokenizer.lineno()
                               + "of the file");
            System.exit(1);
            return null;
        }
    }

    /**
     *
     * return int read from file
     */
    public int readInt() {
        // Stays 0 only on paths that exit, so any value returned was parsed from the file.
        double token = 0;

        try{
            int type = tokenizer.nextToken();
            if(type == tokenizer.TT_NUMBER)
                token = tokenizer.nval;
            else if(type == tokenizer.TT_EOF){
                System.err.println("Tried to read Int past end of file-Exiting");
                System.exit(1);
            }
            else{
                System.err.println("Tried to read an int at line "
                                + tokenizer.lineno() + ", but it was something else - Exiting");
                System.exit(1);
            }
        } catch (IOException ioe){
            System.err.println("Got an IOException at line "
                    + tokenizer.lineno()
                    + "of the file");
            System.exit(1);
        }

        // The cast truncates toward zero: a stored 3.9 reads back as 3, and -3.9 as -3. Values
        // beyond int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) token;
    }

    /**
     *
     * return the double read from the file
     */
    public double readDouble() {
        double token = 0;

        try{
            int type = tokenizer.nextToken();
            if(type == tokenizer.TT_NUMBER)
                token = tokenizer.nval;
            else if(type == tokenizer.TT_EOF){
                System.err.println("Tried to read Double past end of file-Exiting");
                System.exit(1);
            }
            else{
                System.err.println("Tried to read a double at line "
                                + tokenizer.lineno() + ", but it was something else - Exiting");
                System.exit(1);
            }
        } catch (IOException ioe){
            System.err.println("Got an IOException at line "
                    + tokenizer.lineno()
                    + "of the file");
            System.exit(1);
        }

        return token;
    }

    /**
     *
     * @pre file for writing is open
     * close the file for writing
     */
    public void closeWrite() {
        try {
            // Closing flushes the buffered output to the file.
            bufWrite.close(); // close buffer
        } catch (IOException ioe) { //if error closing buffer, exit
            System.err.println("Error Closing Buffer - Exiting");
            System.exit(1);
        } catch (NullPointerException npe) {
            System.err.println("closeWrite() called when no file was open for writing - Exiting");
            System.exit(1);
        }
        bufWrite = null; //remove from memory
    }

    /**
     * Same null and error handling as closeWrite. The tokenizer is left set here.
     */
    public void closeRead() {
        try {
            bufRead.close(); // close buffer
        } catch (IOException ioe) { //if error closing buffer, exit
            System.err.println("Error Closing Buffer - Exiting");
            System.exit(1);
        } catch (NullPointerException npe){
            System.err.println("closeRead() called when no file was open for reading - Exiting");
            System.exit(1);
        }
        bufRead = null; //remove from memory
    }

    /**
     * Peeks one token and pushes it back, so the next read still returns it. Returns false at end
     * of file, including for an empty file.
     */
    public boolean hasMoreData() {

        try{
            boolean moreData = (tokenizer.TT_EOF != tokenizer.nextToken());
            tokenizer.pushBack();
            return moreData;
        }
        catch (IOException ioe){
            System.out.println("IOException while checking for more Data - Exiting");
            System.exit(1);
        }

        // Never reached after System.exit, but the compiler requires a return.
        return false;
    }
}
