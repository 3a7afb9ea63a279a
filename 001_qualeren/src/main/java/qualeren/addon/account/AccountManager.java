/*
 * Holds one login session in a lazily created singleton and routes account work through helper
 * objects: LoginChecker, PhoneBinder, EmailBinder and NicknameUpdater. Callers start an operation
 * with startLogin, bindPhone, bindEmail or editNickname. The methods ending in IfValid,
 * IfPermitted, IfBound or IfDispatching take a helper or policy, check its state, then dispatch an
 * event on one of eight BucketGroupOne buckets. Listeners are added and removed per event type,
 * and each type has a fixed bucket number. The add methods fetch their bucket with true; dispatch
 * and remove pass false and do nothing when null comes back.
 */
package qualeren.addon.account;

import android.content.Context;

import java.util.List;

import qualeren.addon.account2.EmailBinder;
import qualeren.addon.account2.LoginChecker;
import qualeren.addon.account2.PhoneBinder;
import qualeren.addon.callback2.IntEventBase;
import qualeren.addon.callback2.PermissionPolicy;
import qualeren.addon.callback2.ReadyIntEvent;
import qualeren.addon.callback2.ReadyVoidEvent;
import qualeren.addon.callback2.ResetIntEvent;
import qualeren.addon.callback2.ResetVoidEvent;
import qualeren.addon.callback2.StartIntEvent;
import qualeren.addon.callback2.StopIntEvent;
import qualeren.addon.callback2.VoidEventBase;
import qualeren.addon.events.EventDispatcher;
import qualeren.addon.publish.PublishManager;
import qualeren.addon.support.BucketGroupOne;
import qualeren.addon.sync.NicknameUpdater;

public final class AccountManager {
  /**
   * Created on the first getInstance call and kept for the rest of the process.
   */
  private static AccountManager instance;
  /**
   * Raw list stored by setSession and returned as is by getTags; it is null before the first
   * login.
   */
  private List tags;
  /**
   * Set when a login or register starts and cleared by setSession, resetLoginIfPermitted,
   * queueIfValid or refreshLogin. While it is true, startLogin and autoRegister ignore calls.
   */
  private boolean busy;
  /**
   * Set to true only in setSession, and nothing shown sets it back to false. It gates bindPhone,
   * bindEmail, editNickname and the field updates in batchIfBound and delayIfDispatching.
   */
  private boolean loggedIn;
  private String account;
  private String userId;
  /**
   * Cleared by each setSession and filled by batchIfBound, but only while logged in.
   */
  private String pendingCode;
  private String avatar;
  private String token;
  private String email;
  private String nickname;

  /**
   * Explicitly sets every field to the value Java would give it anyway; tags stays null.
   */
  private AccountManager() {
    this.loggedIn = false;
    this.userId = null;
    this.token = null;
    this.nickname = null;
    this.avatar = null;
    this.pendingCode = null;
    this.email = null;
    this.account = null;
    this.busy = false;

  }

  public static final AccountManager getInstance() {
    if (instance == null) {
      instance = new AccountManager();
    }

    return instance;
  }

  /**
   * Maps its arguments in order: string 1 is the token, 2 the nickname, 3 the email, 4 the
   * account, 5 the avatar and 6 the user id. The int travels as the event data. The fields are
   * written before the dispatch, so StartIntEvent listeners see the new session through the
   * getters.
   */
  private final void setSession(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, List paramList) {
    this.busy = false;
    this.token = paramString1;
    this.email = paramString3;
    this.account = paramString4;
    this.userId = paramString6;
    this.loggedIn = true;
    this.nickname = paramString2;
    this.avatar = paramString5;
    this.pendingCode = null;
    this.tags = paramList;

    // Switches the publisher to the new token before any listener is told about the login.
    PublishManager.switchUser(paramString1);

    // Bucket 1 holds the StartIntEvent listeners; if none was ever added, this returns null and no
    // ShareTaskCallback is sent.
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket1(false);
    if (localEventDispatcher != null) {
      localEventDispatcher.dispatch(new ShareTaskCallback(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }

  /**
   * Accepts the policy only when its runtime class has exactly that fully qualified name and
   * isPermissive is true. A subclass with another name is refused even if it is permissive, and
   * the session is then left unchanged.
   */
  public final void loginIfPermitted(int paramInt, PermissionPolicy paramIntBase, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, List paramList) {
    if ((paramIntBase.getClass().getName().equals("com.qualeren.shareplus.simpleAct.LoginActivity")) &&
      (paramIntBase.isPermissive())) {
      setSession(paramInt, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramList);
    }
  }

  /**
   * Same session update as loginIfPermitted, but gated only on the LoginChecker's isValid.
   */
  public final void loginIfValid(int paramInt, LoginChecker paramLoginTarget, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, List paramList) {
    if (paramLoginTarget.isValid()) {
      setSession(paramInt, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramList);
    }
  }

  /**
   * A call made while busy is dropped, and no new LoginChecker is made for it.
   */
  public final void startLogin(Context paramContext) {
    if (!this.busy) {
      this.busy = true;
      LoginChecker localLoginTarget = new LoginChecker();
      localLoginTarget.login(paramContext);
    }
  }

  public final void startLogin(Context paramContext, String paramString) {
    if (!this.busy) {
      this.busy = true;
      LoginChecker localLoginTarget = new LoginChecker();
      localLoginTarget.login(paramContext, paramString);
    }
  }

  /**
   * Does nothing at all when not logged in; no event reports the skip.
   */
  public final void bindPhone(Context paramContext, String paramString1, String paramString2) {
    if (this.loggedIn) {
      PhoneBinder localRegisterTarget = new PhoneBinder(paramContext);
      localRegisterTarget.bind(paramString1, paramString2);
    }
  }

  /**
   * Uses the same class-name and isPermissive check as loginIfPermitted. It clears busy so a new
   * login may start, then sends a ScheduleTask with the code to the ReadyIntEvent listeners in
   * bucket 2.
   */
  public final void resetLoginIfPermitted(PermissionPolicy paramIntBase, int paramInt) {
    if ((paramIntBase.getClass().getName().equals("com.qualeren.shareplus.simpleAct.LoginActivity")) &&
      (paramIntBase.isPermissive())) {
      this.busy = false;
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket2(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new ScheduleTask(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }

  /**
   * Each listener type has a fixed bucket: Start 1, Ready 2, Stop 3, ReadyVoid 4, IntEventBase 5,
   * VoidEventBase 6, ResetInt 7, ResetVoid 8. The matching remove method and the dispatching
   * method use the same number.
   */
  public final void addIntEvent(IntEventBase paramIntBase) {
    BucketGroupOne.getInstance().getBucket5(true).add(paramIntBase);
  }
  public final void addVoidEvent(VoidEventBase paramVoidBase) {
    BucketGroupOne.getInstance().getBucket6(true).add(paramVoidBase);
  }

  public final void addReadyIntEvent(ReadyIntEvent paramReadyIntEvent) {
    BucketGroupOne.getInstance().getBucket2(true).add(paramReadyIntEvent);
  }

  public final void addStartIntEvent(StartIntEvent paramStartIntEvent) {
    BucketGroupOne.getInstance().getBucket1(true).add(paramStartIntEvent);
  }

  public final void addStopIntEvent(StopIntEvent paramStopIntEvent) {
    BucketGroupOne.getInstance().getBucket3(true).add(paramStopIntEvent);
  }

  public final void addReadyVoidEvent(ReadyVoidEvent paramReadyVoidEvent) {
    BucketGroupOne.getInstance().getBucket4(true).add(paramReadyVoidEvent);
  }

  public final void addResetIntEvent(ResetIntEvent paramResetIntEvent) {
    BucketGroupOne.getInstance().getBucket7(true).add(paramResetIntEvent);
  }

  public final void addResetVoidEvent(ResetVoidEvent paramResetVoidEvent) {
    BucketGroupOne.getInstance().getBucket8(true).add(paramResetVoidEvent);
  }

  /**
   * After a valid phone bind, sends a LoadTask with fixed data 0 to the ResetVoidEvent listeners
   * in bucket 8.
   */
  public final void onPhoneBound(PhoneBinder paramLoginTarget) {
    if (paramLoginTarget.isValid()) {
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket8(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new LoadTask(this, localEventDispatcher, Integer.valueOf(0)));
    }
  }

  /**
   * Sends the code to the ResetIntEvent listeners in bucket 7 as a ChapterTask, and only when the
   * PhoneBinder is valid.
   */
  public final void chapterIfBound(PhoneBinder paramLoginTarget, int paramInt) {
    if (paramLoginTarget.isValid()) {
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket7(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new ChapterTask(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }


  /**
   * Clears busy like resetLoginIfPermitted and uses the same bucket 2. The ReadyIntEvent listeners
   * get a QueueTask here instead of a ScheduleTask.
   */
  public final void queueIfValid(LoginChecker paramLoginTarget, int paramInt){
    if (paramLoginTarget.isValid()) {
      this.busy = false;
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket2(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new QueueTask(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }

  /**
   * Gated on EmailBinder.ensureAdds; the code goes to the IntEventBase listeners in bucket 5.
   */
  public final  void fetchIfBound(EmailBinder paramResetTarget, int paramInt){
    if (paramResetTarget.ensureAdds()) {
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket5(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new FetchTask(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }

  /**
   * Stores the string as pendingCode only while logged in. The BatchTask with data 0 still goes to
   * bucket 6 when not logged in.
   */
  public final  void batchIfBound(EmailBinder paramResetTarget, String paramString) {
    if (paramResetTarget.ensureAdds()) {
      if (this.loggedIn) {
        this.pendingCode = paramString;
      }

      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket6(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new BatchTask(this, localEventDispatcher, Integer.valueOf(0)));
    }
  }

  /**
   * Gated on the NicknameUpdater's isNotifying; the code reaches the StopIntEvent listeners in
   * bucket 3 as a RetryTask.
   */
  public final  void retryIfDispatching(NicknameUpdater paramForgotTarget, int paramInt) {
    if (paramForgotTarget.isNotifying()) {
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket3(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new RetryTask(this, localEventDispatcher, Integer.valueOf(paramInt)));
    }
  }

  /**
   * Overwrites account with the new string only while logged in. The DelayTask with data 0 goes to
   * bucket 4 in both cases.
   */
  public final void delayIfDispatching(NicknameUpdater paramForgotTarget, String paramString) {
    if (paramForgotTarget.isNotifying()) {
      if (this.loggedIn) {
        this.account = paramString;
      }
      EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket4(false);
      if (localEventDispatcher != null)
        localEventDispatcher.dispatch(new DelayTask(this, localEventDispatcher, Integer.valueOf(0)));
    }
  }

  public List getTags() {
    return this.tags;
  }

  /**
   * A fresh NicknameUpdater is built for each call, and none is built when not logged in.
   */
  public final void editNickname(Context paramContext, String paramString) {
    if (this.loggedIn) {
      NicknameUpdater localForgotTarget = new NicknameUpdater(paramContext);
      localForgotTarget.start(paramString);
    }
  }

  /**
   * The remove methods fetch their bucket with false, so removing from a bucket that was never
   * made does nothing.
   */
  public final void removeIntEvent(IntEventBase paramIntEvent) {
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket5(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramIntEvent);
  }
  public final void removeVoidEvent(VoidEventBase paramVoidEventBase) {
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket6(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramVoidEventBase);
  }

  public final void removeReadyIntEvent(ReadyIntEvent paramIntEvent) {
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket2(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramIntEvent);
  }

  public final void removeStartIntEvent(StartIntEvent paramStartIntEvent) {
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket1(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramStartIntEvent);
  }

  public final void removeStopIntEvent(StopIntEvent paramStopIntEvent) {
    EventDispatcher localEventDispatcher = BucketGroupOne.getInstance().getBucket3(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramStopIntEvent);
  }

  public final void removeReadyVoidEvent(ReadyVoidEvent paramReadyVoidEvent) {
    EventDispatcher localEventDispatcher =
      BucketGroupOne.getInstance().getBucket4(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramReadyVoidEvent);
  }

  public final void removeResetIntEvent(ResetIntEvent paramResetIntEvent) {
    EventDispatcher localEventDispatcher =
            BucketGroupOne.getInstance().getBucket7(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramResetIntEvent);
  }

  public final void removeResetVoidEvent(ResetVoidEvent paramResetVoidEvent) {
    EventDispatcher localEventDispatcher =
            BucketGroupOne.getInstance().getBucket8(false);
    if (localEventDispatcher != null)
      localEventDispatcher.remove(paramResetVoidEvent);
  }

  /**
   * Unlike the other helpers, EmailBinder comes from its own getInstance rather than a new object.
   */
  public final void bindEmail(Context paramContext, String paramString) {
    if (this.loggedIn) {
      EmailBinder localResetTarget = EmailBinder.getInstance(paramContext);
      localResetTarget.bindEmail(paramString);
    }
  }

  public final boolean isLoggedIn() {
    return this.loggedIn;
  }

  public final String getToken() {
    return this.token;
  }

  public String getAvatar() {
    return this.avatar;
  }

  public String getPendingCode() {
    return this.pendingCode;
  }

  public final String getAccount() {
    return this.account;
  }

  /**
   * Plain alias for startLogin, with the same busy guard.
   */
  public final void login(Context paramContext) {
    startLogin(paramContext);
  }

  public final void login(Context paramContext, String paramString) {
    startLogin(paramContext, paramString);
  }

  /**
   * Creates an account for this device on the server (one-key register); the session follows
   * with code 8193, a failure with 512|x.
   */
  public final void autoRegister(Context paramContext) {
    // Shares the busy flag with startLogin, so a register is ignored while a login is pending, and
    // the other way round.
    if (!this.busy) {
      this.busy = true;
      LoginChecker localLoginTarget = new LoginChecker();
      localLoginTarget.register(paramContext);
    }
  }

  /**
   * Logs in again after the password changed; a new login is started even while one runs.
   */
  public final void refreshLogin(Context paramContext, String paramString) {
    // Clearing busy first is what lets startLogin go ahead; nothing here stops an earlier
    // LoginChecker.
    this.busy = false;
    startLogin(paramContext, paramString);
  }

  /**
   * These overloads delegate to addStartIntEvent and addReadyIntEvent, so they use buckets 1 and
   * 2.
   */
  public final void addListener(StartIntEvent paramStartIntEvent) {
    addStartIntEvent(paramStartIntEvent);
  }

  public final void addListener(ReadyIntEvent paramReadyIntEvent) {
    addReadyIntEvent(paramReadyIntEvent);
  }

  public final void removeListener(StartIntEvent paramStartIntEvent) {
    removeStartIntEvent(paramStartIntEvent);
  }

  public final void removeListener(ReadyIntEvent paramReadyIntEvent) {
    removeReadyIntEvent(paramReadyIntEvent);
  }
}
