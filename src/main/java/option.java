/*
 * Builds an options window for a start-at-login checkbox, an mp3 picker and a language choice, and
 * applies those choices when its lower button is pressed. The constructor creates the widgets,
 * places them by absolute coordinates and pre-ticks the checkbox from the registry Run key. The
 * mp3 button stores the chosen path in Yes.muss. The lower button calls setLoc to relabel the
 * shared Yes components, then auto to update the Run entry, save memory.txt and hide the window.
 * The static LangId and buttonF are shared, so setLoc needs a constructed instance first.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.filechooser.FileNameExtensionFilter;

public class option extends JFrame {
	/**
	 * The same name serves as the Run value name and as the file name joined to path in the
	 * autorun command.
	 */
	public static  String curVer = "TakeCareOfYourEyes0.9.5.bat";
	public JCheckBox autorun = new JCheckBox("\u0420\u2014\u0420\u00b0\u0420\u0457\u0421\u0453\u0421\u0403\u0420\u0454 \u0420\u0457\u0421\u0402\u0420\u0451 \u0421\u0403\u0421\u201a\u0420\u00b0\u0421\u0402\u0421\u201a\u0420\u00b5 \u0421\u0403\u0420\u0451\u0421\u0403\u0421\u201a\u0420\u00b5\u0420\u0458\u0421\u2039");
	String path;
	public static JLabel labelF = new JLabel("doom.mp3");
	public static JButton buttonF;
	/**
	 * Row index into Yes.local_m; stays 0 until setLoc picks a language.
	 */
	public static int LangId;
	public static String SpisHelp = "\u0420\u00a0\u0421\u0453\u0421\u0403\u0421\u0403\u0420\u0454\u0420\u0451\u0420\u2116";
	public String chosFile = "\u0420\u2019\u0421\u2039\u0420\u00b1\u0421\u0402\u0420\u00b0\u0421\u201a\u0421\u040a \u0421\u201e\u0420\u00b0\u0420\u2116\u0420\u00bb"; 
	JComboBox editComboBox;
    JLabel labelLang = new JLabel();  
    JButton button = new JButton();
    
    /**
     * lang is matched with ==, which works because the combo items are the SpisHelp object itself
     * and the interned literal "English". Any other string leaves LangId unchanged.
     */
    public void setLoc(String lang){
    	if(lang==SpisHelp)LangId=0;
    	if(lang=="English")LangId=1;
    	
    	// Entries 0 through 20 except 16 are read, so every row of Yes.local_m needs at least 21
    	// entries.
    	Yes.button.setText(Yes.local_m[LangId][0]);
    	buttonF.setText(Yes.local_m[LangId][1]);
    	Yes.app.setTitle(Yes.local_m[LangId][2]);
    	Yes.fileMenu.setText(Yes.local_m[LangId][3]);
    	Yes.txtFileItem.setText(Yes.local_m[LangId][4]);
    	Yes.exitItem.setText(Yes.local_m[LangId][5]);
    	Yes.JLabelMinB.setText(Yes.local_m[LangId][6]);
    	Yes.JLabelTextCol.setText(Yes.local_m[LangId][7]);
    	Yes.traySend1 = Yes.local_m[LangId][8];
    	Yes.traySend2 = Yes.local_m[LangId][9];
    	Yes.traySend3 = Yes.local_m[LangId][10];
    	autorun.setText(Yes.local_m[LangId][11]);
    	Yes.jl.setText(Yes.local_m[LangId][12]);
    	labelLang.setText(Yes.local_m[LangId][13]);
    	button.setText(Yes.local_m[LangId][14]);
    	Yes.traySend4 = Yes.local_m[LangId][15];
    	Yes.traySend5 = Yes.local_m[LangId][2];
    	this.setTitle(Yes.local_m[LangId][4]);
    	Yes.showMes1 = Yes.local_m[LangId][17];
    	Yes.labelFrame2.setText(Yes.local_m[LangId][18]);
    	Yes.frame2.setTitle(Yes.local_m[LangId][19]);
    	chosFile = Yes.local_m[LangId][20];
    }

	public option(){
		super("\u0420\u045c\u0420\u00b0\u0421\u0403\u0421\u201a\u0421\u0402\u0420\u0455\u0420\u2116\u0420\u0454\u0420\u0451");	
		// Takes the first three characters, e.g. "Windows 10" gives "Win"; a name shorter than
		// three characters would throw.
		String ourOS = System.getProperty("os.name").substring(0, 3);
		System.out.println(ourOS);
		if(ourOS.equals("Win")) 
		{
			// re-decode the language name on Windows
			try {
				// SpisHelp is static, so this re-encoding is applied again on each construction
				// under Windows. On failure the trace is printed and the old value kept.
				SpisHelp = new String(SpisHelp.getBytes("windows-1251"),"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        // Item order matches the LangId values that setLoc assigns: index 0 is SpisHelp, 1 is
        // English.
        String[] items={SpisHelp,"English"};  
        editComboBox=new JComboBox(items);  
        buttonF = new JButton("\u0420\u2019\u0421\u2039\u0420\u00b1\u0421\u0402\u0420\u00b0\u0421\u201a\u0421\u040a \u0420\u0458\u0421\u0453\u0420\u00b7\u0421\u2039\u0420\u0454\u0421\u0453");  
        buttonF.addActionListener(new ActionListener() {
         @Override
         	public void actionPerformed(ActionEvent e) {
        	 JFileChooser mp3chooser = new JFileChooser( );
        	 FileNameExtensionFilter filter = new FileNameExtensionFilter( "mp3 Files", "mp3");
        	 mp3chooser.setFileFilter( filter );
        	 // Only the mp3 filter remains, so other files are hidden.
        	 mp3chooser.setAcceptAllFileFilterUsed( false );
        	 int returnValue = mp3chooser.showDialog( null, chosFile );
        	 if( returnValue == JFileChooser.APPROVE_OPTION ) {
        	 File mp3file = mp3chooser.getSelectedFile();
        	 labelF.setText(mp3file.getName());
        	 // Cancel leaves Yes.muss unchanged; auto later writes this path to memory.txt.
        	 Yes.muss = mp3file.getAbsolutePath();
        	 }
         }
        });
         button.addActionListener(new ActionListener() {
             @Override
             public void actionPerformed(ActionEvent e) {
            	// setLoc runs before auto, so labels change even though auto hides the window.
            	String selLang = (String) editComboBox.getSelectedItem();
            	setLoc(selLang);
            	auto();
            	}
            });
		try
        {
            // For a working directory of C:\app this gives "C:\app\". On failure path stays null
            // and auto's command would contain "null".
            path = new File(".").getCanonicalPath();
            path += "\\";
        }
        catch ( Exception e)
        {
            e.printStackTrace();
        }
        try {
        	// Ticked only when a value named curVer exists under HKLM Run; any exception leaves it
        	// unticked.
        	if((WinRegistry.readString(
        	WinRegistry.HKEY_LOCAL_MACHINE,             //HKEY
			"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Run",//Key
			curVer))
			!= null)	autorun.setSelected(true);
        	
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        // With no layout manager, each component needs the explicit size and location set below to
        // appear.
        setLayout(null);
        add(autorun);
        add(labelF);
        add(buttonF);        
        add(labelLang);
        add(editComboBox);
        add(button);

        autorun.setSize(220,20);
	    autorun.setLocation(20,20);
        labelF.setSize(300,20);
        labelF.setLocation(20,60);
        buttonF.setSize(140,20);
        buttonF.setLocation(210,80);
        labelLang.setSize(80,20);
        labelLang.setLocation(20,120);
        editComboBox.setSize(130,20);
        editComboBox.setLocation(130,120);
        button.setSize(200,20);
        button.setLocation(160,540);
	}
  
	public static void write(String fileName,String statement,String muss){    //Запись строки в файл
        File file = new File(fileName);
        try {
             // getAbsoluteFile resolves fileName against the working directory and overwrites the
             // file. statement goes on the first line and muss follows without a trailing newline.
             PrintWriter out = new PrintWriter(file.getAbsoluteFile());
             try {
                  out.println(statement);
                  out.print(muss);
             }finally{
                  out.close();
             }
        }catch(IOException e){
             // Failure to open the file surfaces as an unchecked exception to the caller.
             throw new RuntimeException(e);
        }
   }
	public void auto(){
		String command;
		// With path C:\app\, the value data becomes "C:\app\TakeCareOfYourEyes0.9.5.bat" in
		// quotes.
		if (autorun.isSelected()) command = "cmd /C reg add HKLM\\SOFTWARE\\Microsoft\\Windows\\"
                + "CurrentVersion\\Run /v "+curVer+" /t REG_SZ /f /d "+ "\"" + path + curVer +"\"";  //Добавление в автозапуск
        else command = "cmd /C reg delete HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\"
                + "Run /v "+curVer+" /f\r\n"; //Удаление из автозапуска
        try
        {
            // Waits for reg to end, so that the taskkill below cannot cut it short.
            Runtime.getRuntime().exec(command).waitFor();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs after the reg command has ended, force-ending every process named reg.exe.
        command = "cmd /C taskkill.exe /F /IM reg.exe";                                        //Завершение процесса reg
        try
        {
            Runtime.getRuntime().exec(command);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // timejob is turned into text by concatenating it with an empty string.
        write("memory.txt",Yes.timejob+"",Yes.muss); //Запись в файл
        Yes.op.setVisible(false);
	}
	
}
