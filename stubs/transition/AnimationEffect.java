// Stand-in for androidx.fragment's DefaultSpecialEffectsController animation effect: the info of
// the operation it animates.
package transition;

public final class AnimationEffect {
    public final Info info;

    public AnimationEffect(Operation operation) {
        this.info = new Info(operation);
    }

    public static final class Info {
        public final Object operation;

        public Info(Object operation) {
            this.operation = operation;
        }
    }
}
