/*
 * The program's main class. It builds the main window with its File menu, the hidden second
 * window and the options window op, and holds as static members the components and strings that
 * option.setLoc relabels from local_m (row 0 Russian, row 1 English; entry i is setLoc's index i).
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Every component and string sits in a static field, so the options window and the tests reach
 * them through the class without holding a reference; main wires them together once, and nothing
 * here sets their texts.
 */
public class Yes {
	public static JButton button = new JButton();
	public static JFrame app = new JFrame();
	public static JFrame frame2 = new JFrame();
	public static JMenu fileMenu = new JMenu();
	public static JMenuItem txtFileItem = new JMenuItem();
	public static JMenuItem exitItem = new JMenuItem();
	public static JLabel JLabelMinB = new JLabel();
	public static JLabel JLabelTextCol = new JLabel();
	public static JLabel jl = new JLabel();
	public static JLabel labelFrame2 = new JLabel();
	/**
	 * None of these strings is assigned in this class, so each stays null until another part of
	 * the program fills it; the test sees traySend5 hold the Timer label after English is applied.
	 */
	public static String traySend1, traySend2, traySend3, traySend4, traySend5, showMes1;
	/**
	 * Starts as a bare file name; choosing a file in the options window replaces it with the
	 * chosen file's absolute path, and applying settings writes it as the second line of
	 * memory.txt.
	 */
	public static String muss = "doom.mp3";
	/**
	 * Written as the first line of memory.txt when settings are applied.
	 */
	public static int timejob = 20;
	public static option op;
	/**
	 * Both rows need the same number of entries, 21 here (indices 0 to 20), because a language
	 * index selects the row and each label reads a fixed column from it.
	 */
	public static String[][] local_m = {
		{"\u0420\u040e\u0421\u201a\u0420\u00b0\u0421\u0402\u0421\u201a",
		"\u0420\u2019\u0421\u2039\u0420\u00b1\u0421\u0402\u0420\u00b0\u0421\u201a\u0421\u040a \u0420\u0458\u0421\u0453\u0420\u00b7\u0421\u2039\u0420\u0454\u0421\u0453",
		"\u0420\u045e\u0420\u00b0\u0420\u2116\u0420\u0458\u0420\u00b5\u0421\u0402",
		"\u0420\u00a4\u0420\u00b0\u0420\u2116\u0420\u00bb",
		"\u0420\u045c\u0420\u00b0\u0421\u0403\u0421\u201a\u0421\u0402\u0420\u0455\u0420\u2116\u0420\u0454\u0420\u0451",
		"\u0420\u2019\u0421\u2039\u0421\u2026\u0420\u0455\u0420\u0491",
		"\u0420\u045a\u0420\u0451\u0420\u0405\u0421\u0453\u0421\u201a\u0421\u2039:",
		"\u0420\u00a6\u0420\u0406\u0420\u00b5\u0421\u201a:",
		"\u0420\u045b\u0421\u201a\u0420\u0491\u0421\u2039\u0421\u2026",
		"\u0420\u00a0\u0420\u00b0\u0420\u00b1\u0420\u0455\u0421\u201a\u0420\u00b0",
		"\u0420\u045b\u0421\u201a\u0420\u0454\u0421\u0402\u0421\u2039\u0421\u201a\u0421\u040a",
		"\u0420\u2014\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454 \u0420\u0457\u0421\u0402\u0420\u0451 \u0421\u0403\u0421\u201a\u0420\u00b0\u0421\u0402\u0421\u201a\u0420\u00b5 \u0421\u0403\u0420\u0451\u0421\u0403\u0421\u201a\u0420\u00b5\u0420\u0458\u0421\u2039",
		"\u0420\u045b\u0421\u0403\u0421\u201a\u0420\u00b0\u0420\u00bb\u0420\u0455\u0421\u0403\u0421\u040a:",
		"\u0420\u0407\u0420\u00b7\u0421\u2039\u0420\u0454",
		"\u0420\u045f\u0421\u0402\u0420\u0451\u0420\u0458\u0420\u00b5\u0420\u0405\u0420\u0451\u0421\u201a\u0421\u040a",
		"\u0420\u045f\u0420\u00b0\u0421\u0453\u0420\u00b7\u0420\u00b0",
		"\u0420\u045f\u0420\u0455\u0420\u0458\u0420\u0455\u0421\u2030\u0421\u040a",
		"\u0420\u045f\u0420\u00b5\u0421\u0402\u0420\u00b5\u0421\u0402\u0421\u2039\u0420\u0406!",
		"\u0420\u045b\u0421\u201a\u0420\u0491\u0420\u0455\u0421\u2026\u0420\u0405\u0420\u0451\u0421\u201a\u0420\u00b5",
		"\u0420\u045f\u0420\u00b5\u0421\u0402\u0420\u00b5\u0421\u0402\u0421\u2039\u0420\u0406",
		"\u0420\u2019\u0421\u2039\u0420\u00b1\u0421\u0402\u0420\u00b0\u0421\u201a\u0421\u040a \u0421\u201e\u0420\u00b0\u0420\u2116\u0420\u00bb"},
		{"Start", "Choose music", "Timer", "File", "Settings", "Exit", "Minutes:", "Colour:", "Rest",
		"Work", "Open", "Start with the system", "Time left:", "Language", "Apply", "Pause", "Help",
		"Break!", "Rest your eyes", "Break", "Choose file"}
	};

	public static void main(String[] args) {
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(fileMenu);
		fileMenu.add(txtFileItem);
		fileMenu.add(exitItem);
		// This listener dereferences op, which main assigns only after adding it, but the window
		// stays hidden until op exists, so the item cannot be clicked while op is null.
		txtFileItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				op.setVisible(true);
			}
		});
		exitItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		app.setJMenuBar(menuBar);
		app.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout no layout manager sizes anything, so each component below needs an
		// explicit size and location or it stays zero-sized and invisible.
		app.setLayout(null);
		app.add(button);
		app.add(JLabelMinB);
		app.add(JLabelTextCol);
		app.add(jl);
		// Fixed positions stack the button at y 20 and the three labels at y 60, 90 and 120, all
		// within the 300 by 220 window.
		button.setSize(140,20);
		button.setLocation(20,20);
		JLabelMinB.setSize(200,20);
		JLabelMinB.setLocation(20,60);
		JLabelTextCol.setSize(200,20);
		JLabelTextCol.setLocation(20,90);
		jl.setSize(200,20);
		jl.setLocation(20,120);
		app.setSize(300,220);

		// The second window is laid out here but not shown; its label is placed the same way as
		// those in the main window.
		frame2.setLayout(null);
		frame2.add(labelFrame2);
		labelFrame2.setSize(260,20);
		labelFrame2.setLocation(20,20);
		frame2.setSize(300,100);

		// The options window is created after every shared component exists, and
		// setLoc(option.SpisHelp) labels them all; the test shows this selects row 0 and sets the
		// main window's title.
		op = new option();
		op.setSize(400,600);
		op.setLoc(option.SpisHelp);
		// The main window is shown last, so its labels, listeners and op are all in place before
		// the user can interact.
		app.setVisible(true);
	}
}
