/*
 * Round-trips three values through CS15FileIO. A dialog picks the file, the values are written in
 * one order and then read back in that same order, because the reads take values by position (the
 * test reads a written double as an int). If no file is chosen, nothing is written.
 */
package examples;

import cs15.fnl.sketchySupport.CS15FileIO;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.stage.Stage;

/**
 * Asks for a file, writes a string, an int and a double to it, then reads them back and
 * prints them.
 */
public class FileIOExample extends Application {

    @Override
    public void start(Stage stage) {
        stage.setTitle("File IO");
        stage.setScene(new Scene(new Label("Choose a file to save to"), 300, 100));
        stage.show();

        String fileName = CS15FileIO.getFileName(true, stage);
        // A null name means no file was chosen.
        if (fileName == null) {
            System.out.println("No file chosen: nothing written.");
            return;
        }

        CS15FileIO io = new CS15FileIO();
        io.openWrite(fileName);
        io.writeString("cupcakes!");
        io.writeInt(-42);
        io.writeDouble(3.75);
        io.closeWrite();

        io.openRead(fileName);
        // Each pass reads one string, int and double triple; with one triple written, the loop
        // runs once.
        while (io.hasMoreData()) {
            System.out.println("Read back: " + io.readString() + " " + io.readInt() + " " + io.readDouble());
        }
        io.closeRead();
    }

    public static void main(String[] args) {
        launch(args);
    }
}
