/*
 * The AIDL interface of the RemoteAudio service, written by hand in the shape the AIDL tool
 * generates (the app's callers also name it IRemoteAudioService).
 */
package unnamed;

/**
 * Three calls cross the binder: a boolean query, a string setter and a no-argument toggle. The
 * Stub decodes them on the service side and the Proxy encodes them on the caller side, both keyed
 * by the same transaction codes.
 */
public interface IRemoteAudio extends android.os.IInterface
{
  /** Default implementation for IRemoteAudio. */
  public static class Default implements unnamed.IRemoteAudio
  {
    @Override public boolean isRemoteAudioActive() throws android.os.RemoteException
    {
      // The default reports inactive and does nothing for the two other calls.
      return false;
    }
    @Override public void setDevice(java.lang.String deviceHost) throws android.os.RemoteException
    {
    }
    @Override public void toggleRemoteAudio() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // No binder backs the default, so asBinder gives null.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements unnamed.IRemoteAudio
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an unnamed.IRemoteAudio interface,
     * generating a proxy if needed.
     */
    public static unnamed.IRemoteAudio asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns the Stub itself when the binder lives in this process, so
      // calls run directly without parceling. Otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof unnamed.IRemoteAudio))) {
        return ((unnamed.IRemoteAudio)iin);
      }
      return new unnamed.IRemoteAudio.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // enforceInterface reads the token the Proxy wrote first and throws if it names another
      // interface. System codes such as INTERFACE_TRANSACTION lie outside this range and carry no
      // token.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        // A descriptor query is answered with the interface name.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_isRemoteAudioActive:
        {
          boolean _result = this.isRemoteAudioActive();
          reply.writeNoException();
          // The boolean travels as an int, 1 or 0, and the Proxy reads any nonzero value as true.
          reply.writeInt(((_result)?(1):(0)));
          break;
        }
        case TRANSACTION_setDevice:
        {
          java.lang.String _arg0;
          // Arguments are read in the order the Proxy wrote them: a single string, which may be
          // null.
          _arg0 = data.readString();
          this.setDevice(_arg0);
          reply.writeNoException();
          break;
        }
        case TRANSACTION_toggleRemoteAudio:
        {
          this.toggleRemoteAudio();
          reply.writeNoException();
          break;
        }
        default:
        {
          // Unknown codes go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true tells the binder that the call was handled and the reply is valid.
      return true;
    }
    private static class Proxy implements unnamed.IRemoteAudio
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean isRemoteAudioActive() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          // The token must come first in the parcel, because the Stub's enforceInterface reads it
          // before any argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isRemoteAudioActive, _data, _reply, 0);
          // readException rethrows here any exception the Stub wrote in place of writeNoException;
          // the result is read only after it.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          // Parcels come from a pool, so both are recycled even when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setDevice(java.lang.String deviceHost) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(deviceHost);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setDevice, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void toggleRemoteAudio() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_toggleRemoteAudio, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The Stub and the Proxy switch on these same codes, so changing an offset on one side only
     * would route a call to the wrong method.
     */
    static final int TRANSACTION_isRemoteAudioActive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_setDevice = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_toggleRemoteAudio = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  /**
   * The token written and enforced on every call-range transaction, and the name returned for
   * INTERFACE_TRANSACTION.
   */
  public static final java.lang.String DESCRIPTOR = "unnamed.IRemoteAudio";
  public boolean isRemoteAudioActive() throws android.os.RemoteException;
  public void setDevice(java.lang.String deviceHost) throws android.os.RemoteException;
  public void toggleRemoteAudio() throws android.os.RemoteException;
}
