package barrows.bank;

public interface Task {

	default boolean isEnabled() {
		return true;
	}

	String getTaskName();

	boolean isInterruptible();

	boolean isStageReady();

	int execute();
}
