/*
 * One test a job of the program, started as Yes.main starts it, with the stand-ins for the Windows
 * commands first on PATH and target/ as the working directory (see pom.xml).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * All tests share the one program that start launches, so state left by one test, such as the
 * language or the chosen music path, is seen by the next; the language test resets itself to row 0
 * for that reason.
 */
public class YesTest {
	/**
	 * Run key path under HKLM, which both the reg commands and WinRegistry.readString are given.
	 */
	static final String RUN = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Run";

	@BeforeClass
	public static void start() {
		Yes.main(new String[0]);
	}

	static String runValues;

	/**
	 * Presses the options window's lower button, keeps the Run values as they stand when it returns
	 * and waits for the commands it starts.
	 */
	static void apply() throws Exception {
		// doClick runs the button's listeners on the calling thread, so the settings have been
		// applied by the time the next line runs.
		Yes.op.button.doClick();
		File values = new File("registry.txt");
		// A missing file yields an empty string, so later contains checks simply fail instead of
		// throwing.
		runValues = values.exists() ? Files.readString(values.toPath()) : "";
		while (ProcessHandle.current().descendants().anyMatch(ProcessHandle::isAlive)) Thread.sleep(20);
	}

	static void reg(String... args) throws Exception {
		// Inherits the test's output streams and blocks until the command exits, so the registry
		// change is in place before the next step.
		new ProcessBuilder(args).inheritIO().start().waitFor();
	}

	@Test
	public void startShowsLabelledMainWindowAndSettingsItemShowsOptions() {
		assertTrue(Yes.app.isVisible());
		assertEquals(Yes.local_m[0][2], Yes.app.getTitle());
		assertEquals(Yes.local_m[0][0], Yes.button.getText());
		assertEquals(Yes.local_m[0][14], Yes.op.button.getText());
		assertFalse(Yes.frame2.isVisible());
		Yes.txtFileItem.doClick();
		assertTrue(Yes.op.isVisible());
	}

	@Test
	public void checkboxFollowsRunValue() throws Exception {
		// A fresh option is built after each change because the checkbox state follows the Run
		// value as it stands when the window is constructed.
		reg("reg", "add", "HKLM\\" + RUN, "/v", option.curVer, "/t", "REG_SZ", "/d", "x");
		assertTrue(new option().autorun.isSelected());
		reg("reg", "delete", "HKLM\\" + RUN, "/v", option.curVer, "/f");
		assertFalse(new option().autorun.isSelected());
	}

	static Thread click;

	/** Presses the music button on a thread of its own, which the modal chooser blocks. */
	static JFileChooser openChooser() throws Exception {
		// doClick would block the test inside the modal chooser, so it runs on its own thread; the
		// loop polls every 20 ms until a showing dialog appears and takes the first component of
		// its content pane as the chooser.
		click = new Thread(option.buttonF::doClick);
		click.start();
		while (true) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
			Thread.sleep(20);
		}
	}

	@Test
	public void mp3ChooserShowsOnlyMp3AndStoresApprovedPath() throws Exception {
		File song = new File("song.mp3").getAbsoluteFile();
		JFileChooser chooser = openChooser();
		assertEquals(1, chooser.getChoosableFileFilters().length);
		assertTrue(chooser.getFileFilter().accept(song));
		assertFalse(chooser.getFileFilter().accept(new File("memory.txt")));
		// The selection is made and approved on the event thread; approving closes the dialog,
		// letting doClick return so join completes.
		SwingUtilities.invokeAndWait(() -> { chooser.setSelectedFile(song); chooser.approveSelection(); });
		click.join();
		// The label shows only the file name, while muss holds the full absolute path.
		assertEquals("song.mp3", option.labelF.getText());
		assertEquals(song.getPath(), Yes.muss);

		JFileChooser again = openChooser();
		// Cancelling after selecting another file must leave both the label and muss unchanged.
		SwingUtilities.invokeAndWait(() -> { again.setSelectedFile(new File("other.mp3")); again.cancelSelection(); });
		click.join();
		assertEquals("song.mp3", option.labelF.getText());
		assertEquals(song.getPath(), Yes.muss);
	}

	@Test
	public void lowerButtonRelabelsFromChosenLanguage() throws Exception {
		Yes.op.editComboBox.setSelectedItem("English");
		apply();
		assertEquals(1, option.LangId);
		assertEquals("Timer", Yes.app.getTitle());
		assertEquals("Settings", Yes.op.getTitle());
		assertEquals("Language", Yes.op.labelLang.getText());
		assertEquals("Timer", Yes.traySend5);
		assertEquals("Choose file", Yes.op.chosFile);
		// A name with no matching row leaves LangId where it was.
		Yes.op.setLoc("Deutsch");
		assertEquals(1, option.LangId);

		Yes.op.editComboBox.setSelectedItem(option.SpisHelp);
		apply();
		assertEquals(0, option.LangId);
		assertEquals(Yes.local_m[0][2], Yes.app.getTitle());
		assertEquals(Yes.local_m[0][20], Yes.op.chosFile);
	}

	@Test
	public void applyWritesOrRemovesRunValueSavesMemoryAndHides() throws Exception {
		Yes.op.setVisible(true);
		Yes.op.autorun.setSelected(true);
		apply();
		// Expected Run data is the canonical working directory, a backslash and curVer, wrapped in
		// double quotes.
		String path = new File(".").getCanonicalPath() + "\\" + option.curVer;
		assertTrue(runValues.contains(option.curVer));
		assertEquals("\"" + path + "\"", WinRegistry.readString(WinRegistry.HKEY_LOCAL_MACHINE, RUN, option.curVer));
		// memory.txt holds timejob and muss separated by the platform line separator, with no
		// trailing newline.
		assertEquals(Yes.timejob + System.lineSeparator() + Yes.muss, Files.readString(new File("memory.txt").toPath()));
		assertFalse(Yes.op.isVisible());

		Yes.op.autorun.setSelected(false);
		apply();
		assertFalse(runValues.contains(option.curVer));
		assertNull(WinRegistry.readString(WinRegistry.HKEY_LOCAL_MACHINE, RUN, option.curVer));
	}
}
