/*
 * Stand-in for the outside WinRegistry class, which reads the Windows registry: only what the
 * program calls. readString runs `reg query "HKLM\<key>" /v <valueName>` and returns the value's
 * data, or null when reg finds none. HKEY_LOCAL_MACHINE is the only root the program names.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class WinRegistry {
	public static final int HKEY_LOCAL_MACHINE = 0x80000002;

	public static String readString(int hkey, String key, String valueName) throws Exception {
		Process reg = new ProcessBuilder("reg", "query", "HKLM\\" + key, "/v", valueName).start();
		BufferedReader in = new BufferedReader(new InputStreamReader(reg.getInputStream()));
		String data = null;
		// reg prints the value as "    <name>    REG_SZ    <data>".
		for (String line; (line = in.readLine()) != null;) {
			String[] fields = line.trim().split(" {4}", 3);
			if (fields.length == 3 && fields[0].equals(valueName)) data = fields[2];
		}
		return reg.waitFor() == 0 ? data : null;
	}
}
