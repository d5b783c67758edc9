/*
 * Builds and holds the single cupcake window: a BorderPane root with a row of five order buttons
 * at the bottom, and later a centre pane of staggered circles with price and status labels. A shop
 * registers through setCupcakeShop, and each button then clears the candle cells and calls the
 * matching order method. The static lites array is allocated in the constructor but filled only by
 * makeLiteBox, so resets and label updates do nothing (the status update only prints) until the
 * board is built. getInstance must run first, since it creates the buttons that setCupcakeShop
 * wires.
 */
package cs15.labs.cupcakeSupport;

import javafx.geometry.Insets;
import javafx.geometry.NodeOrientation;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

/*******************************************************************************
 *
 *                       IMPORTANT NOTE
 *
 * Do NOT modify any of the files in the cs15 package hierarchy, unless
 * instructed to by the PA instructions. You might not turn in the
 * support code with your assignment!
 *
 ******************************************************************************/
final class PaneOrganizer{

    private static PaneOrganizer INSTANCE;
    private final BorderPane root;
    private final Button orderButtons[];
    /**
     * Static so getLites can return it without an instance; it is set in the constructor, which
     * getInstance runs once.
     */
    private static Lite[][] lites;
    private Label priceLabel;
    private Label statusLabel;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    static PaneOrganizer getInstance(){
        if (INSTANCE == null){
            INSTANCE = new PaneOrganizer();
        }
        return INSTANCE;
    }

    private PaneOrganizer(){
        root = new BorderPane();
        root.setPrefSize(Constants.BOARD_WIDTH, Constants.BOARD_HEIGHT);
        root.setStyle("-fx-background-color: #d8d8d8");
        orderButtons = new Button[5];
        lites = new Lite[Constants.BOARD_NUM_ROWS][Constants.BOARD_NUM_COLS];
        // Must follow the allocation of orderButtons, because makeButtonPane fills that array.
        root.setBottom(makeButtonPane());
    }

    void setCupcakeShop(CupcakeShopSupport cupcakeShop){
        // Each handler clears old decorations before the order runs, so the new cupcake is not
        // drawn over the previous candle or cherry.
        orderButtons[0].setOnAction(actionEvent -> {
            resetDecorations();
            cupcakeShop.order1();
        });
        orderButtons[1].setOnAction(actionEvent -> {
            resetDecorations();
            cupcakeShop.order2();
        });
        orderButtons[2].setOnAction(actionEvent -> {
            resetDecorations();
            cupcakeShop.order3();
        });
        orderButtons[3].setOnAction(actionEvent -> {
            resetDecorations();
            cupcakeShop.order4();
        });
        orderButtons[4].setOnAction(actionEvent -> {
            resetDecorations();
            cupcakeShop.order5();
        });
    }

    /**
     * Resets only the six candle cells, which include all five cherry cells; sprinkle cells are
     * not cleared. The per-cell null check covers calls before makeLiteBox has filled the array.
     */
    private void resetDecorations(){
        if (lites != null){
            for (int[] coords : Constants.CANDLE_COORDS){
                if (lites[coords[0]][coords[1]] != null){
                    lites[coords[0]][coords[1]].resetGridCircle();
                }
            }
        }
    }

    private Label makePriceLabel(){
        priceLabel = new Label();

        priceLabel.setStyle("-fx-background-color: #fafafa;");

        priceLabel.setWrapText(true);

        priceLabel.setLayoutY(3);
        priceLabel.setLayoutX(5);

        priceLabel.setTextFill(Color.BLACK);
        priceLabel.setAlignment(Pos.CENTER);

        // setStyle replaces the whole inline style, so this string overrides the one set above.
        priceLabel.setStyle("-fx-background-radius: 10; -fx-background-color: aliceblue");
        priceLabel.setFont(new Font("Comic Sans MS", 16.0));


        return priceLabel;
    }

    private Label makeStatusLabel(){
        statusLabel = new Label();

        statusLabel.setStyle("-fx-background-color: #fafafa;");

        statusLabel.setWrapText(true);

        statusLabel.setTextFill(Color.BLACK);

        // BOARD_HEIGHT is 16 × 35 = 560, so the label sits at y = 455.
        statusLabel.setLayoutY(Constants.BOARD_HEIGHT - 105);
        statusLabel.setLayoutX(15);
        statusLabel.setAlignment(Pos.CENTER);

        statusLabel.setStyle("-fx-background-radius: 10; -fx-background-color: aliceblue");
        statusLabel.setFont(new Font("Comic Sans MS", 16.0));

        return statusLabel;
    }

    void updatePriceLabel(int price){
        // The label exists only after makeLiteBox, so earlier price updates are ignored.
        if (priceLabel != null){
            priceLabel.setPrefSize(Constants.PRICE_LABEL_WIDTH, Constants.PRICE_LABEL_HEIGHT);
            priceLabel.setText("Price: $" + price);
        }
    }

    void updateStatusLabel(String update){
        if (statusLabel == null){
            System.out.println("hmmm seems like the shop isn't ready for business yet");
        } else{
            statusLabel.setPrefSize(Constants.STATUS_LABEL_WIDTH,
                    Constants.STATUS_LABEL_HEIGHT);
            statusLabel.setText(update);
        }
    }

    public HBox makeButtonPane(){

        HBox buttonPane = new HBox();

        buttonPane.setPadding(new Insets(2,0,0,2));
        buttonPane.setSpacing(Constants.BUTTON_SPACING);

        // Button i is labelled i + 1, matching the handler for that index in setCupcakeShop.
        for (int i = 0; i < 5; i++){
            orderButtons[i] = new Button("Order " + (i + 1));
            orderButtons[i].setFont(new Font("Comic Sans MS", 14));
            orderButtons[i].setFocusTraversable(false);
            orderButtons[i].setPrefSize(Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT);
        }

        buttonPane.setPrefSize(Constants.BOARD_WIDTH, Constants.BUTTONPANE_HEIGHT);
        buttonPane.setStyle("-fx-background-color: #f4f4f4;");

        buttonPane.getChildren().addAll(orderButtons);

        return buttonPane;
    }

    BorderPane getRoot(){
        return root;
    }

    static Lite[][] getLites(){
        return lites;
    }

    Pane makeLiteBox(){
        Pane litePane = new Pane();
        // Right-to-left orientation mirrors x positions, so column 0 appears at the right edge.
        litePane.setNodeOrientation(NodeOrientation.RIGHT_TO_LEFT);

        litePane.setPrefSize(Constants.BOARD_WIDTH+Constants.LITE_SIZE/2,
                Constants.BOARD_NUM_ROWS*Constants.LITE_SIZE);

        litePane.setStyle("-fx-background-color: black;");

        for (int row = 0; row < Constants.BOARD_NUM_ROWS; row++){
            // odd rows are shifted by half a lite
            int offset  = 0;
            // With integer division the shift is −17; row 0, col 0 gets center x 0·35 + 17 + 0 =
            // 17, while row 1, col 0 gets 17 − 17 = 0, producing the staggered rows.
            if (row % 2 == 1){
                offset = - Constants.LITE_SIZE/2;
            }

            for (int col = 0; col < Constants.BOARD_NUM_COLS; col++){
                // Each call builds new Lite objects, replacing any pegs drawn earlier.
                lites[row][col] = new Lite(row, col, offset);
                litePane.getChildren().add(lites[row][col].getGridCircle());
            }
        }

        // Added after the circles so the labels draw on top of them.
        litePane.getChildren().addAll(makePriceLabel(), makeStatusLabel());

        return litePane;
    }
}
