/*
 * Loads and saves two UTF-8 properties files named options.dat: one per user under APPDATA and one
 * for the program in the working directory. Each set is read once, on first request, and then
 * cached; changes go to the cached object and reach disk only through the matching update method.
 * A missing user file is created and filled with empty keys. Every I/O failure is logged and
 * rethrown as RuntimeException.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import ru.medsoftpro.updateProgs.ProgramProperties;

public class UserPropertiesStore implements ProgramProperties
{
	private String userFilePath;
	private String programFilePath;
	private Properties userProperties = null;
	private Properties programProperties = null;

	public UserPropertiesStore()
	{
		// getUserFolder ends with a separator, so the file name is appended directly.
		userFilePath = getUserFolder() + "options.dat";
		programFilePath = System.getProperty("user.dir") + File.separator + "options.dat";
	}

	@Override public String getUserFolder()
	{
		return System.getenv("APPDATA") + File.separator + "JavaApplications" + File.separator + "TestAlcohol" + File.separator;
	}

	@Override public Properties getUserProperties()
	{
		// ensureUserFileExists must create the file before fillDefaultUserProperties runs. Its own
		// getUserProperties call then finds the file, loads it empty into the cache and skips this
		// branch, so no second load happens back here.
		if(!(new File(userFilePath)).exists())
		{
			ensureUserFileExists();
			fillDefaultUserProperties();
		}
		if(userProperties == null)
		{
			userProperties = new Properties();
			try
			{
				// Reading through a UTF-8 reader, instead of the ISO 8859-1 default of
				// Properties.load(InputStream), keeps non-Latin characters intact.
				BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(userFilePath)), "UTF-8"));
				userProperties.load(reader);
				reader.close();
			} catch(FileNotFoundException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			} catch(UnsupportedEncodingException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			} catch(IOException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			}
		}
		return userProperties;
	}

	@Override public Properties getProgrammProperties()
	{
		// Unlike the user file, a missing program file is not created here; its
		// FileNotFoundException is rethrown.
		if(programProperties == null)
		{
			programProperties = new Properties();
			try
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(programFilePath)), "UTF-8"));
				programProperties.load(reader);
				reader.close();
			} catch(FileNotFoundException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			} catch(UnsupportedEncodingException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			} catch(IOException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			}
		}
		return programProperties;
	}

	public void ensureUserFileExists()
	{
		File file = new File(userFilePath);

		if(!file.exists())
		{
			try
			{
				// mkdirs creates the JavaApplications and TestAlcohol folders as needed. A failure
				// is logged and rethrown, since getUserProperties would otherwise fill the defaults
				// into a missing file over and over.
				file.getParentFile().mkdirs();
				file.createNewFile();
			} catch(IOException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Call this only once the user file exists, since its getUserProperties call would otherwise
	 * re-enter this method. The eleven keys get empty values and are written at once.
	 */
	public void fillDefaultUserProperties()
	{
		Properties props = getUserProperties();
		props.put("CODE", "");
		props.put("DISTRICT", "");
		props.put("STREET", "");
		props.put("INDEX", "");
		props.put("TELEPHON", "");
		props.put("CORPORATE_NAME", "");
		props.put("REGION", "");
		props.put("LICENSION", "");
		props.put("DATE_LICENSION", "");
		props.put("VILLAGE", "");
		props.put("KABINET", "");

		updateUserProperties();
	}

	@Override public void updateUserProperties()
	{
		// With nothing loaded there is nothing to save, so the file is left as it is rather than
		// overwritten with an empty set.
		if(userProperties == null)
		{
			return;
		}
		try
		{
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(userFilePath)), "UTF-8"));
			// store rewrites the whole file, adding a comment line and a timestamp line.
			userProperties.store(writer, "Options");
			writer.close();
		} catch(IOException ex)
		{
			Logger.getLogger("at").log(Level.SEVERE, null, ex);
			throw new RuntimeException(ex);
		}
	}

	@Override public void updateProgrammProperties()
	{
		if(programProperties != null)
		{
			try
			{
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(programFilePath)), "UTF-8"));
				programProperties.store(writer, "Options");
				writer.close();
			} catch(IOException ex)
			{
				Logger.getLogger("at").log(Level.SEVERE, null, ex);
				throw new RuntimeException(ex);
			}
		}
	}
}
