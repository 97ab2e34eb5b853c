package unnamed;

/**
 * Создаёт главную форму программы и показывает её вместо заставки.
 */
public final class AppLauncher implements Runnable {

    final SplashFrame window;

    /**
     * @param window заставка, скрываемая при показе главного окна.
     */
    public AppLauncher(SplashFrame window) {
        this.window = window;
    }

    @Override
    public void run() {
        // The form is built here rather than in the constructor, so it is created on the thread
        // that runs this task.
        new MainForm().showMain(window);
    }
}
