/*
 * Extracts zip archives, read from a stream or a file path, into a target directory. Both unzip
 * overloads walk entries in order and strip each name up to its first slash. They then check
 * through checkInside that the resolved path stays inside the directory, create missing folders,
 * and copy bytes through a 2048-byte buffer. They return true once every entry is written, or
 * false after logging an IOException. The ZipInputStream is closed either way, which also closes
 * the caller's stream.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SWAFileZipOperation {
	private static String TAG = "FileZipOperation";
	private static final int BUFFER_SIZE = 2048;

	/**
	 * 解压文件
	 * @param iStream	需要解压缩的流
	 * @param descDir	解压缩的目标目录
	 */
	
	public static Boolean unzip(InputStream iStream,String descDir) {
		
		ZipInputStream zis = null;
		try {
			zis = new ZipInputStream(iStream);
			ZipEntry entry = null;
			byte buffer[] = new byte[BUFFER_SIZE];
			while ((entry = zis.getNextEntry()) != null) {
				String fileName = entry.getName();
				Log.e(TAG,fileName+"--");
				// drop the entry's top-level folder
				fileName = fileName.substring(fileName.indexOf("/")+1);
				// Example: "pack/img/a.png" becomes "img/a.png" under descDir. A name with no
				// slash has indexOf -1 and stays whole. "pack/" becomes empty and resolves to
				// descDir itself.
				File targetFile = new File(descDir, fileName);
				// Runs before any folder is created, so a rejected entry makes nothing. The throw
				// aborts the whole extraction with false, and entries already written stay on
				// disk.
				checkInside(descDir, targetFile);
				File parentDir;
				if(entry.isDirectory()){
					parentDir = targetFile;
				}
				else{
					parentDir = targetFile.getParentFile();
				}
				if(!parentDir.isDirectory()&&!parentDir.mkdirs()){
					throw new FileNotFoundException("Invalid path: "+parentDir.getAbsolutePath());
				}
				if (entry.isDirectory()) {
					continue;
				}
				FileOutputStream fos = new FileOutputStream(targetFile);
				int count;
				try {
					// read returns -1 at the end of the current entry, not of the archive, so the
					// outer loop moves on to the next entry.
					while ((count = zis.read(buffer)) != -1) {
						fos.write(buffer, 0,count);
					}
				} finally {
					// Closes the output file even when a write fails, before the exception reaches
					// the outer catch.
					fos.close();
				}
			}
			return true;
		}catch(IOException ex) {
			Log.e(TAG,ex.getMessage());
		} finally {
		    if(zis != null){
		        try {
					zis.close();
				} catch (IOException e) {
				}
		    }
        }
		return false;
	}
	/**
	 * 解压文件
	 * @param filePath	需要解压缩的文件
	 * @param descDir	解压缩的目标目录
	 */
	
	public static Boolean unzip(String filePath,String descDir) {
		ZipInputStream zis = null;
		try {
			// Same steps as the stream overload. A missing file throws FileNotFoundException,
			// which is caught as an IOException and reported as false.
			zis = new ZipInputStream(new BufferedInputStream(
					new FileInputStream(filePath)));
			ZipEntry entry = null;
			byte buffer[] = new byte[BUFFER_SIZE];
			while ((entry = zis.getNextEntry()) != null) {
				String fileName = entry.getName();
				Log.e(TAG,fileName+"--");
				// drop the entry's top-level folder
				fileName = fileName.substring(fileName.indexOf("/")+1);
				File targetFile = new File(descDir, fileName);
				checkInside(descDir, targetFile);
				File parentDir;
				if(entry.isDirectory()){
					parentDir = targetFile;
				}
				else{
					parentDir = targetFile.getParentFile();
				}
				if(!parentDir.isDirectory()&&!parentDir.mkdirs()){
					throw new FileNotFoundException("Invalid path: "+parentDir.getAbsolutePath());
				}
				if (entry.isDirectory()) {
					continue;
				}
				
				FileOutputStream fos = new FileOutputStream(targetFile);
				int count;
				try {
					while ((count = zis.read(buffer)) != -1) {
						fos.write(buffer, 0,count);
					}
				} finally {
					fos.close();
				}
			}
			return true;
		}catch(IOException ex) {
			Log.e(TAG,ex.getMessage());
		} finally {
			if(zis != null){
				try {
					zis.close();
				} catch (IOException e) {
				}
			}
		}
		return false;
	}

	// rejects entries that would be written outside the target directory
	private static void checkInside(String descDir, File targetFile) throws IOException {
		// Canonical paths resolve ".." and symbolic links. Example: with descDir /d, entry
		// "x/../../e" resolves to /e and is rejected. Appending the separator stops /dx from
		// passing as being inside /d.
		String dirPath = new File(descDir).getCanonicalPath();
		String targetPath = targetFile.getCanonicalPath();
		if (!targetPath.equals(dirPath) && !targetPath.startsWith(dirPath + File.separator)) {
			throw new FileNotFoundException("Invalid path: " + targetFile.getAbsolutePath());
		}
	}
}
