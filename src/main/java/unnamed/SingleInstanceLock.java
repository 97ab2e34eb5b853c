package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import ru.medsoftpro.util.SUtil;

public class SingleInstanceLock {

    /** Held while the program runs: once unreachable, the collector would release the lock. */
    private static FileLock fileLock;

    private static File getLockFile() {
        // The lock file sits in the working directory, so instances started from different
        // directories do not see each other's lock.
        return new File(System.getProperty("user.dir"), "anuran.lock");
    }

    /**
     * Пытается захватить системную блокировку на уровне файла. Возвращает true,
     * если блокировку захватить не удалось (приложение уже запущено).
     */
    public static boolean isAlreadyRunning() {
        try {
            File lockFile = getLockFile();
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
            // Пытаемся захватить эксклюзивную блокировку на файл
            FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel();
            fileLock = channel.tryLock();
            if (fileLock == null) { // Приложение уже запущено
                channel.close();
                SUtil.Msgbox("Приложение уже запущено!");
                return true;
            }
            lockFile.deleteOnExit(); // Удаляем файл блокировки при завершении приложения
            return false;
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape undeclared. The return type lets callers
     * write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
