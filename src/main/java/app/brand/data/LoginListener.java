/*
 * Four login entry points: three take no arguments, while the direct one takes a User.
 */
package app.brand.data;

import com.evvivan.model.User;

import org.jetbrains.annotations.NotNull;

public interface LoginListener {

    void facebookLogin();

    void kakaoLogin();

    void naverLogin();

    void evvivanLogin(@NotNull User user);
}
