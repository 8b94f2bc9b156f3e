/*
 * A Task that is always ready and interruptible, has an empty name, and whose execute returns 600
 * without acting.
 */
package barrows.bank;

public class IdleTask implements Task {

    @Override
    public String getTaskName() {
        return "";
    }

    @Override
    public boolean isInterruptible() {
        return true;
    }

    @Override
    public boolean isStageReady() {
        return true;
    }

    @Override
    public int execute() {
        return 600;
    }
}
