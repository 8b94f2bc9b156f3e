package barrows.bank;

// The museum quiz's questions and their answers, read by BarrowsHunterTask.chooseDialogueOption
public enum QuizAnswer {
    ;

    private final String question;
    private final String answer;

    /**
     * Each constant pairs a quiz question with its answer. Both are stored as given and never
     * changed.
     */
    QuizAnswer(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
