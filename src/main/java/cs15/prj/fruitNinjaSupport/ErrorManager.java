package cs15.prj.fruitNinjaSupport;

/**
 * A class that formats error messages and prints them
 * to standard error.
 */
final class ErrorManager {

    /**
     * Prints the error message.
     * @param message the error message.
     */
    static void printError(String message) {
        // Wraps messages at 80 characters per line after the "ERROR: " prefix.
        ErrorManager.printMessageWithPrefix("ERROR: ", message, 80);
    }

    /**
     * Prints the error message with a prefix.
     * @param prefix the prefix.
     * @param message the message to print.
     * @param charsPerLine the amount of characters per line.
     */
    private static void printMessageWithPrefix(String prefix, String message, int charsPerLine) {
        String[] words = message.split(" ");
        int charsSoFar = prefix.length();
        StringBuilder currentLine = new StringBuilder(prefix);
        for (String word : words) {
            // Strict less-than, so a line ends before it reaches charsPerLine; a word longer than
            // the line still goes on its own line unbroken.
            if (charsSoFar+word.length() < charsPerLine) {
                currentLine.append(word);
                currentLine.append(" ");
                charsSoFar += word.length()+1;
            } else {
                System.err.println(currentLine);
                currentLine = new StringBuilder();
                charsSoFar = 0;
                // Continuation lines are indented by the prefix's width so the text lines up under
                // the first line.
                for (int i = 0; i < prefix.length(); i++) {
                    currentLine.append(" ");
                    charsSoFar++;
                }
                currentLine.append(word);
                currentLine.append(" ");
                charsSoFar += word.length()+1;
            }
        }
        System.err.println(currentLine);
    }
}
