/*
 * Injector contract for TestAct, extended by ActivityComponentBase.
 */
package app.di;

import com.example.chatgpt.TestAct;

public interface TestActInjector {
    void injectTestAct(TestAct activity);
}
