/*
 * Lists the locks for the account given by the first two arguments, prints each lock id, and then
 * opens the lock named by the third argument, exiting with status 0 on success or 1 on any
 * failure.
 */
import com.zalrevio.yeeuusdk.*;
import java.util.List;

public class Example {
    public static void main(String[] args) {
        Zalrevio.init(args[0], args[1]);
        Zalrevio.getLockList(new LockLisener() {
            public void onSuccess(List<Lock> locks) {
                for (Lock lock : locks) System.out.println("lock " + lock.getLock_id());
                // The open call starts only after the list succeeds, so a failed listing never
                // tries to open a lock.
                Zalrevio.OpenLock(args[2], new OpenLisener() {
                    public void onSucc() {
                        System.out.println("opened " + args[2]);
                        System.exit(0);
                    }

                    public void onFail(int code, String msg) {
                        // Open failures go to the list listener's handler, so both kinds of
                        // failure print the same way and exit with 1.
                        onFailed(code, msg);
                    }
                });
            }

            public void onFailed(int code, String msg) {
                System.out.println("failed " + code + ": " + msg);
                System.exit(1);
            }
        });
    }
}
